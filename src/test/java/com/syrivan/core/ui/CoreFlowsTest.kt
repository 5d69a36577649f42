/*
 * Robolectric UI tests that start MainActivity or a single screen against a local BackendServer
 * and walk a user flow through fragment transactions, view clicks and Compose semantics actions.
 * setUp waits for the application's start-up database threads to settle, then seeds two resort
 * summaries with ids 11 and 12. idle and idleUntil advance the main looper with short sleeps, and
 * texts gathers the visible strings of both View and Compose trees. selector opens the resort
 * selector's full list. Each test checks the activity reached, the text shown, or what the server
 * received.
 */
package com.syrivan.core.ui

import android.Manifest
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.backend.BackendServer
import com.syrivan.core.ui.bridge.touristicobject.detail.TouristicObjectDetailActivity
import com.syrivan.core.ui.bridge.touristicobject.list.TouristicObjectListActivity
import com.syrivan.core.ui.xml.legal.UsageConditionsSkitudeActivity
import com.syrivan.core.ui.xml.resort.views.activities.ResortActivity
import com.syrivan.core.ui.xml.resort.views.fragments.global.GlobalResortSelectorFragment
import com.syrivan.core.ui.xml.resort.views.preferences.GlobalResortFilter
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.MainActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBRtData
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_TouristicObjects
import java.io.File
import java.io.FileOutputStream
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Core screens reached from another screen of the app: the resort selector, its filter and a resort, a touristic object's detail, the user area's conditions. */
@RunWith(RobolectricTestRunner::class)
class CoreFlowsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    companion object {
        /** The app's hosts point at the stand-in before the application starts. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Before
    fun setUp() {
        // start runs again for each test, and the returned server is kept for its dataDir and for
        // the posted checks.
        server = BackendServer.start()
        // The application's start-up downloads (its own threads) finish before the test's data goes in.
        for (i in 0 until 60) {
            idle()
            // A thread counts as busy while any frame on its stack belongs to a class whose name
            // starts with this prefix, which also covers the databaseroom packages.
            val busy = Thread.getAllStackTraces().any { (thread, stack) ->
                thread != Thread.currentThread() && stack.any { it.className.startsWith("com.syrivan.skitudelibrary.database") }
            }
            // At least five rounds (about 0.5 s) run even if nothing is busy at once, and at most
            // 60. Setup goes on after that whether or not the threads have finished.
            if (i >= 5 && !busy) break
        }
        // Emptying first keeps rows from the start-up downloads out of the list counts the tests
        // assert.
        DBAppData.get(app)!!.resortConditionsSummaryDao().empty()
        // Per the first test, only Vall Alta's snow type passes the powder filter.
        listOf(Triple(11, "Vall Alta", "pulverschnee"), Triple(12, "Pic Blanc", "wet")).forEach { (id, name, snow) ->
            DBAppData.get(app)!!.resortConditionsSummaryDao().insert(AppData_ResortConditionsSummary().apply {
                this.id = id; this.name = name; snow_type = snow; country_code = "AD"; timeofyear = "always"
            })
        }
    }

    private fun idle() {
        // Sleeping before idling gives background threads time to post their results to the main
        // looper.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idleUntil(done: () -> Boolean) {
        // At most 80 rounds (about 8 s). It returns quietly on timeout and leaves the caller's
        // assert to fail.
        for (i in 0 until 80) {
            idle()
            if (done()) return
        }
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        // isShown needs the view and all its ancestors to be visible, so hidden TextViews are
        // skipped. Compose nodes below get no such check.
        if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
        // A Compose host exposes its semantics through ViewRootForTest. The unmerged tree is
        // walked so that Text inside merged clickable rows is still collected.
        if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode) { n -> n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) } }
        // Depth-first, so the strings come out in tree order.
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun node(n: SemanticsNode, visit: (SemanticsNode) -> Unit) {
        visit(n)
        n.children.forEach { node(it, visit) }
    }

    /** The list of the fragment now in the main screen's container. */
    private fun shownList(host: MainActivity): RecyclerView? =
        host.supportFragmentManager.findFragmentById(R.id.main_container)?.view?.findViewById(R.id.recyclerView)

    /** The selector as the profile's favourites entry adds it to the main screen, then its full list; answers that list once it holds [count] resorts. */
    private fun selector(host: MainActivity, count: Int): RecyclerView {
        val fragment = GlobalResortSelectorFragment()
        fragment.arguments = Bundle().apply { putBoolean("favouritesFilter", true) }
        // The tag and back stack entry match how the profile's favourites entry adds the selector.
        host.supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment, "fragmentPickerFavs").addToBackStack(null).commit()
        // The wait ends when the empty-favourites placeholder's button is on screen.
        idleUntil { fragment.view?.findViewById<View>(R.id.btnSeeResorts)?.isShown == true }
        // No favourites: the placeholder's button opens the full list.
        fragment.requireView().findViewById<View>(R.id.btnSeeResorts).performClick()
        // The wait ends on the exact count, so after filtering the caller passes 1.
        idleUntil { shownList(host)?.adapter?.itemCount == count }
        return shownList(host)!!
    }

    @Test
    fun powderSnowFilterNarrowsTheResortSelector() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no filter, both seeded resorts are listed.
        assertEquals(2, selector(host, 2).adapter!!.itemCount)

        // The toolbar's filter item adds the GlobalResortFilter preference fragment, which is then
        // looked up as the only one.
        shadowOf(host).clickMenuItem(R.id.timeline_filter)
        idle()
        val filter = host.supportFragmentManager.fragments.filterIsInstance<GlobalResortFilter>().single()
        // Clicking the switch toggles it on.
        filter.findPreference<SwitchPreference>("neuPols")!!.performClick()
        // Popping the back stack leaves the filter. The selector opened again must then apply the
        // stored choice.
        host.supportFragmentManager.popBackStack()
        idle()

        // The selector opened again lists only the resorts with powder snow.
        val list = selector(host, 1)
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(texts(list).contains("Vall Alta"))
    }

    /** With location allowed and no order chosen, the selector lists the nearest resort first. */
    @Test
    fun resortSelectorListsTheNearestResortFirstByDefault() {
        // Reuses ids 11 and 12 from setUp, now with coordinates: Vall Alta at the test location's
        // exact point and Pic Blanc 2.5 degrees of latitude further north.
        listOf(Triple(11, "Vall Alta", 42.5), Triple(12, "Pic Blanc", 45.0)).forEach { (id, name, lat) ->
            DBAppData.get(app)!!.resortConditionsSummaryDao().insert(AppData_ResortConditionsSummary().apply {
                this.id = id; this.name = name; country_code = "AD"; timeofyear = "always"; this.lat = lat; lng = 1.5
            })
        }
        // Distance ordering needs both the fine location permission and a last known location. The
        // location is cleared in finally so other tests do not see it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Globalvariables.setmLastLocation(Location("test").apply { latitude = 42.5; longitude = 1.5 })
        try {
            val list = selector(Robolectric.buildActivity(MainActivity::class.java).setup().get(), 2)
            // Adapter position 0 is the first row, which must be the nearer resort.
            assertTrue(texts(list.findViewHolderForAdapterPosition(0)!!.itemView).contains("Vall Alta"))
        } finally {
            Globalvariables.setmLastLocation(null)
        }
    }

    /** The resort's realtime database, zipped as the app downloads it (its size in the entry's header). */
    private fun serveRealtimeDatabase(): File {
        // nanoTime keeps each database file name new, and the parent directories are made before
        // SQLite opens it.
        val db = File(server.dataDir, "rtdata-${System.nanoTime()}.db").apply { parentFile.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(db, null).apply {
            // The table has only the key, language and url columns and no rows. key is quoted with
            // backticks.
            execSQL("CREATE TABLE RtData_urls (`key` TEXT, language TEXT, url TEXT)")
            close()
        }
        // The bytes are read before the temporary database is deleted, so only the zip remains
        // under dataDir.
        val bytes = db.readBytes()
        db.delete()
        // The zip goes under dataDir at a host and path layout, named after the resort id that
        // Globalvariables holds at that moment.
        val zip = File(server.dataDir, "datacloud.example/rtdata_db/${Globalvariables.getIdResort(app)}.db.zip").apply { parentFile.mkdirs() }
        ZipOutputStream(FileOutputStream(zip)).use { out ->
            out.putNextEntry(ZipEntry("rtdata.db").apply {
                // ZipOutputStream requires size, compressed size and CRC for a STORED entry before
                // it is written, and puts them in the entry's local header instead of after the
                // data.
                method = ZipEntry.STORED; size = bytes.size.toLong(); compressedSize = bytes.size.toLong(); crc = CRC32().apply { update(bytes) }.value
            })
            out.write(bytes)
            out.closeEntry()
        }
        return zip
    }

    @Test
    fun selectedResortOpensOnlyOnceItsRealtimeDatabaseIsDownloaded() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = selector(host, 2)
        // Clearing earlier starts means nextStartedActivity below only sees what these clicks
        // launch.
        shadowOf(app).clearNextStartedActivities()
        // Under the main screen's action bar the list shows one row: the second is scrolled to.
        list.scrollToPosition(1)
        idle()

        // No database served: the resort does not open.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Twenty rounds, about 2 s plus looper work, give the failed download time to finish
        // without opening anything.
        for (i in 0 until 20) idle()
        assertNull(shadowOf(app).nextStartedActivity)

        val zip = serveRealtimeDatabase()
        try {
            // With the zip now served, the same row is tapped again.
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        } finally {
            // Deleting in finally keeps later tests from finding the database already served.
            zip.delete()
        }
        // peek only looked at the intent; nextStartedActivity takes it off the queue.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ResortActivity::class.java.name, intent.component!!.className)
        // The activity is built from the captured intent so it gets the selector's extras. The row
        // tapped at position 1 is expected to be Vall Alta.
        val resort = Robolectric.buildActivity(ResortActivity::class.java, intent).setup().get()
        idleUntil { texts(resort.window.decorView).contains("Vall Alta") }
        assertTrue(texts(resort.window.decorView).toString(), texts(resort.window.decorView).contains("Vall Alta"))
    }

    @Test
    fun touristicObjectTappedInTheListOpensItsDetail() {
        // The object goes straight into the realtime database. Its name and description are JSON
        // keyed by "en", and the detail is expected to show the "en" description.
        DBRtData.get(app).touristicObjectsDao().insert(RtData_TouristicObjects().apply {
            id = 1; original_id = 42; name = "Archery range"; name_i18n = """{"en":"Archery range"}"""; type = "archery"; category = "leisure"
            default_language = "en"; timeofyear = "always"; description = """{"en":"Bows for every age"}"""
        })
        // open starts its activity through the application, so the intent is taken from the shadow
        // and built by hand.
        TouristicObjectListActivity.open(app, "", "Activities")
        val list = Robolectric.buildActivity(TouristicObjectListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { texts(list.window.decorView).contains("Archery range") }

        var click: (() -> Unit)? = null
        // The Compose root is the first child of composeView. Nodes are visited parent first and
        // each match overwrites click, so the deepest clickable node whose subtree holds the name
        // is the one tapped.
        node((list.findViewById<View>(R.id.composeView) as ViewGroup).getChildAt(0).let { it as ViewRootForTest }.semanticsOwner.unmergedRootSemanticsNode) { n ->
            val action = n.config.getOrNull(SemanticsActions.OnClick)?.action
            val inside = mutableListOf<String>()
            node(n) { c -> c.config.getOrNull(SemanticsProperties.Text)?.forEach { inside.add(it.text) } }
            if (action != null && inside.contains("Archery range")) click = { action() }
        }
        click!!()
        idle()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TouristicObjectDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(TouristicObjectDetailActivity::class.java, intent).setup().get()
        idleUntil { texts(detail.window.decorView).contains("Bows for every age") }
        assertTrue(texts(detail.window.decorView).toString(), texts(detail.window.decorView).contains("Bows for every age"))
    }

    @Test
    fun acceptingTheUserAreaConditionsStoresAndSendsTheirId() {
        // The conditions id and the must-show flag are set before the screen starts.
        Globalvariables.setSkitudeUsageConditionsId("3")
        Globalvariables.setMustShowSkitudeUsageConditions(true)
        val screen = Robolectric.buildActivity(UsageConditionsSkitudeActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.accept_conditions_button).performClick()
        // Waits until the server has recorded a POST to this path.
        idleUntil { server.posted("publicapi.example/v4/account/usage-conditions") != null }

        // The accepted id is stored as the string "3".
        assertEquals("3", CorePreferences.getUsageConditionsSkitudeId(app))
        assertTrue(screen.isFinishing)
        // The body is expected to carry the id as the JSON number 3, even though it was set as a
        // string.
        assertTrue(server.posted("publicapi.example/v4/account/usage-conditions")!!.contains("\"id_conditions\":3"))
    }
}
