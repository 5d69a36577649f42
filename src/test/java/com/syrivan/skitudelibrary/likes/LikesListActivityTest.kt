/*
 * Robolectric tests for the likers list. The back end is started once for the class, before any
 * test builds the application's clients. One test opens LikesListActivity for a photo and checks
 * its title and that its list fragment is resumed. Two tests drive UserConnectionListAdapter
 * directly through changeData, one watching its insert notifications and one looking at laid-out
 * rows. The last test hosts UserTrackLikesListFragment in a bare activity, recreates that activity
 * and waits for the served liker to be listed.
 */
package com.syrivan.skitudelibrary.likes

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.backend.BackendServer
import com.syrivan.core.domain.model.user.connections.UserConnection
import com.syrivan.core.ui.xml.user.connections.list.adapters.UserConnectionListAdapter
import com.syrivan.core.ui.xml.user.connections.list.fragments.customizations.UserTrackLikesListFragment
import com.syrivan.core.ui.xml.user.connections.list.listeners.UserConnectionListListener
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Who liked a photo. */
@RunWith(RobolectricTestRunner::class)
class LikesListActivityTest {
    companion object {
        /** The app's hosts point at the stand-in before the application starts and builds its clients. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun likesListOpensForThePhoto() {
        Screens.backend()
        LikesListActivity.open(context, "p1")
        // Screens.started supplies the intent that open recorded.
        val screen = Robolectric.buildActivity(LikesListActivity::class.java, Screens.started()).setup().get()
        Screens.idle()
        assertEquals(context.getString(R.string.LAB_LIKES_TITLE), screen.supportActionBar!!.title.toString())
        // The fragment tagged likesList must have reached the resumed state along with its
        // activity.
        assertTrue(screen.supportFragmentManager.findFragmentByTag("likesList")!!.isResumed)
    }

    /** The likers' list grows as its pages arrive: each page's rows are announced where they land. */
    @Test
    fun eachPageOfLikersIsAnnouncedWhereItsRowsLand() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Both flags false and a listener that ignores nextPage, so no further page is asked for
        // during the test.
        val adapter = UserConnectionListAdapter(host, false, false, object : UserConnectionListListener { override fun nextPage() {} })
        val inserted = ArrayList<Pair<Int, Int>>()
        // Only insertions are recorded, as (start, count) pairs.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted.add(positionStart to itemCount) }
        })
        // The list fragment hands over the same list each time, grown by the new page.
        val rows = arrayListOf(UserConnection("a", "", "ana", false), UserConnection("b", "", "bea", false))
        adapter.changeData(rows)
        rows.add(UserConnection("c", "", "carla", false))
        // The same list object, now three long: the adapter must compare it with what it last
        // showed, so this call reports 1 row at 2, not 3 rows at 0.
        adapter.changeData(rows)
        assertEquals(listOf(0 to 2, 2 to 1), inserted)
    }

    /** A refresh that hands over a different, shorter list of likers shows just those rows. */
    @Test
    fun aShorterListOfOtherLikersReplacesTheRowsShown() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = UserConnectionListAdapter(host, false, false, object : UserConnectionListListener { override fun nextPage() {} })
        // A real RecyclerView with a linear layout manager is set as the content, so changeData's
        // notifications reach rows that are actually laid out.
        val rows = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }.also { host.setContentView(it) }
        adapter.changeData(arrayListOf(UserConnection("a", "", "ana", false), UserConnection("b", "", "bea", false), UserConnection("c", "", "carla", false)))
        Screens.layOut(rows)
        // A new list of one that shares no one with the three rows shown, so all three must go.
        adapter.changeData(arrayListOf(UserConnection("d", "", "dani", false)))
        Screens.layOut(rows)
        // Ends animations so rows still fading out leave the view tree and do not show up in
        // texts.
        rows.itemAnimator!!.endAnimations()
        // Keeps only the known names, ignoring any other text in the rows.
        val names = Screens.texts(rows).filter { it in listOf("ana", "bea", "carla", "dani") }
        assertEquals(listOf("dani"), names)
    }

    /** Who liked a track: when the screen is recreated (a configuration change, a restored process), the list comes back with that track's likers. */
    @Test
    fun trackLikesListComesBackWhenItsScreenIsRecreated() {
        // nanoTime makes the track id unique, so the route registered below cannot clash with one
        // left on the server by another test.
        val track = "t" + System.nanoTime()
        // The served page lists one liker, "bea", with a total of 1.
        Screens.backend("publicapi.example/v4/tracks/$track/likes" to """{"object":{"total":1,"per_page":30,"data":[{"uuid":"l1","avatar":"","username":"bea","following":false}]}}""")
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // commitNow attaches the fragment at once, under the tag looked up after recreation.
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, UserTrackLikesListFragment(track, false, true), "likesList").commitNow()
        // The activity is destroyed and rebuilt; the fragment comes back through its saved state,
        // so the track it was built for must survive that path.
        screen.recreate()
        val rows = screen.get().supportFragmentManager.findFragmentByTag("likesList")!!.requireView().findViewById<RecyclerView>(R.id.fragment_user_connections_base_list_recyclerView)
        Screens.idle { (rows.adapter?.itemCount ?: 0) > 1 }
        Screens.layOut(rows)
        assertTrue(Screens.texts(rows).toString(), Screens.texts(rows).contains("bea"))
    }
}
