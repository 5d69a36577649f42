/*
 * Opens the core screens the way the app does: a test calls the screen's own open() on the
 * application, takes the intent it started from the shadow application, and builds the activity
 * with Robolectric. settle() then lets background work finish and post back, and texts() reads
 * what the screen shows, from both classic views and Compose semantics. Screens that read the
 * resort document get it from writeResortDocument(), which writes a JSON file under
 * BackendServer's dataDir. Other tests seed the Room database, a back-end file or Globalvariables.
 * Two of them undo their global location or back-end file in finally.
 */
package com.syrivan.core.ui

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.syrivan.backend.BackendServer
import com.google.firebase.firestore.FirebaseFirestore
import com.syrivan.core.domain.model.facilities.FacilityType
import com.syrivan.core.domain.model.touristicobject.Requirement
import com.syrivan.core.ui.bridge.facilities.legend.FacilityLegendActivity
import com.syrivan.core.ui.bridge.snowreport.SnowReportActivity
import com.syrivan.core.ui.bridge.touristicobject.legend.TouristicObjectLegendActivity
import com.syrivan.core.ui.bridge.touristicobject.list.TouristicObjectListActivity
import com.syrivan.core.ui.xml.informationpage.InformationPageActivity
import com.syrivan.core.ui.xml.legal.TermsActivity
import com.syrivan.core.ui.xml.notifications.preferences.NotificationPreferencesActivity
import com.syrivan.core.ui.xml.sos.Sos
import com.syrivan.core.ui.xml.user.connections.list.UserConnectionsActivity
import com.syrivan.core.ui.xml.user.connections.searcher.UserConnectionSearchActivity
import com.syrivan.core.ui.xml.weather.views.activities.WeatherActivity
import com.syrivan.core.ui.xml.welcome.WelcomeActivity
import android.webkit.WebView
import com.syrivan.core.ui.xml.weather.views.fragments.WeatherFragment
import com.syrivan.core.data.weather.WeatherChartData
import com.syrivan.core.ui.xml.welcome.WelcomeFragment
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ContactPhones
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Pages
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.syrivan.core.domain.model.touristicobject.TouristicObjectFilter
import com.syrivan.core.domain.model.touristicobject.TouristicObjectFilterType
import com.syrivan.core.ui.bridge.touristicobject.filter.TouristicObjectFilterActivity
import com.syrivan.core.ui.xml.legal.UsageConditionsActivity
import com.syrivan.skitudelibrary.apputils.CorePreferences
import org.apache.commons.lang3.tuple.MutablePair
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The core screens, each opened from the intent its caller's open() builds. */
@RunWith(RobolectricTestRunner::class)
class CoreScreensTest {

    companion object {
        /** The app's hosts point at the stand-in before the application starts and downloads. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * The Robolectric application. The screens' open() calls receive it, and its shadow records
     * the activities they start.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Takes the next queued started-activity intent, so it must follow the call that starts the
     * screen. Robolectric gives null when none is queued.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Walks the view tree depth first and collects the text of every TextView that is shown and
     * non-empty. A view hosting Compose content also adds its semantics texts through node(), so
     * screens built in either toolkit are checked the same way. The list keeps tree order and
     * duplicates.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
        // Compose text lives in the semantics tree, not in child views. It is read from the
        // unmerged root, so Text nodes keep their own strings rather than being merged into their
        // parents.
        if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode, out)
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /**
     * Adds every string of the node's Text property, then recurses into its children, so a
     * parent's text comes before its descendants'.
     */
    private fun node(n: SemanticsNode, out: MutableList<String>) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        n.children.forEach { node(it, out) }
    }

    /**
     * Runs twenty rounds of a 100 ms sleep followed by running the queued main-looper tasks, about
     * 2 s in all. The sleep gives background threads time to answer, and idle() runs the callbacks
     * they posted. Work taking longer than that would still be pending when the test checks the
     * screen.
     */
    private fun settle() {
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * The resort's document: its snow report, and a forecast of two days (today gives the summary
     * and the hours, tomorrow the day part) and the zones. The Firestore stand-in keeps the
     * documents it read, so the kept one is dropped for this one to be read.
     */
    private fun writeResortDocument(zones: String = """{"height":"1500","name":"Base","i18n":null},{"height":"2500","name":"Summit","i18n":null}""") {
        // Seconds since the epoch, the unit of the document's timestamp fields. The weather block
        // is marked updated now and outdated one day later, and the second day starts 86400 s
        // after the first.
        val now = System.currentTimeMillis() / 1000
        // The same time-of-day report serves morning and afternoon at every height. Its sunny
        // weather_symbol is what the weather tests expect to see as R.string.sunny.
        val report = """{"report":[{"key":"weather_symbol","value":"sunny","conversion":"null"},
            {"key":"temperature","value_celsius":"-2","value_fahrenheit":"28","conversion":"temperature"},
            {"key":"wind_direction","value":"NW","conversion":"null"},{"key":"wind_speed","value_metric":"20 km/h","value_imperial":"12 mph","conversion":"reference_system"},
            {"key":"rain","value_metric":"2 mm","value_imperial":"0.1 in","conversion":"reference_system"},{"key":"humidity","value":"80%","conversion":"null"}]}"""
        // One hourly entry at time t. Every hour in the document has these same values.
        val hour = { t: Long -> """{"timestamp":$t,"weather_symbol":"snowing","temperature":{"celsius":"-3","fahrenheit":"27"},"wind_direction":"N","wind_speed":{"metric":"10","imperial":"6"},"precipitation":{"metric":"1","imperial":"0"}}""" }
        // Gives detail for heights 1500 and 2500 only, each with hours at t + 3600 and t + 7200.
        // For example, a day at t = 1000 gets hours at 4600 and 8200. A zone at any other height,
        // such as 3000, gets no detail.
        val heights = { t: Long -> listOf("1500", "2500").joinToString { """{"height":"$it","tod":{"morn":$report,"after":$report},"hours":[${hour(t + 3600)},${hour(t + 7200)}]}""" } }
        // The file is named after the app's resort id, so the resort screens read it. Parent
        // folders are created first because writeText does not create them.
        File(BackendServer.start().dataDir, "firestore.example/resorts/${Globalvariables.getIdResort(app)}.json").apply { parentFile.mkdirs() }
            .writeText("""{"conditions":{"updated":1,"outdated":2,"expiry":3,
            "provider":"Meteo","provider_url":"https://meteo.example","reports":[{"type":"snow","timeofyear":"winter","facilities":null,
            "conditions":{"announcement":"Fresh powder today","widget":{"title":"Snow","slide":"snow_report","open_section":{"section":"snow"},"data":[]},
            "general":[{"key":"snow_depth","value":"120","value_imperial":"47"}],"zones":[{"name":"Summit","data":[]}]}}]},
            "weather":{"updated":$now,"outdated":${now + 86400},"provider":"Meteo","provider_url":null,
            "zones":[$zones],
            "days":[{"timestamp":$now,"heights":[${heights(now)}]},{"timestamp":${now + 86400},"heights":[${heights(now + 86400)}]}]}}""")
        FirebaseFirestore.getInstance().cache.clear()
    }

    /**
     * The starter must run first, since it queues the intent that started() then takes. setup()
     * drives the activity through create, start and resume, and settle() lets its loads finish
     * before the caller inspects it.
     */
    private fun <T : Activity> open(cls: Class<T>, starter: () -> Unit): T {
        starter()
        val a = Robolectric.buildActivity(cls, started()).setup().get()
        settle()
        return a
    }

    @Test
    fun sosShowsTheResortsClientPhone() {
        // The row carries the app's own locale and the winter season. The test asserts that the
        // screen lists its number.
        val phone = AppData_ContactPhones()
        phone.language = Utils.getLangLocale(app)
        phone.timeofyear = "winter"
        phone.phone = "+376 800 800"
        phone.title = "Client support"
        DBAppData.get(app)!!.contactPhonesDao().insert(phone)
        val sos = open(Sos::class.java) { Sos.open(app) }
        assertTrue(texts(sos.window.decorView).contains("+376 800 800"))
    }

    @Test
    fun sosShowsTheSignOfALongitudeJustWestOfGreenwich() {
        // Longitude -0.5 has a whole-degree part of 0, so the minus sign can only come from the
        // value itself. 0.5° gives 30 minutes and 0 seconds, and the expected text keeps the sign
        // as -0° 30' 0''.
        Globalvariables.setmLastLocation(Location("gps").apply { latitude = 42.6; longitude = -0.5 })
        try {
            val sos = open(Sos::class.java) { Sos.open(app) }
            assertEquals("-0° 30' 0''", sos.findViewById<TextView>(R.id.textViewCoordsLong).text.toString())
        } finally {
            // The last location is global state. It is cleared even when the assertion fails, so
            // it does not reach other tests.
            Globalvariables.setmLastLocation(null)
        }
    }

    @Test
    fun snowReportShowsTheResortsReport() {
        writeResortDocument()
        val snow = open(SnowReportActivity::class.java) { SnowReportActivity.open(app) }
        // The collected texts are the failure message, so a failing run shows what the screen had.
        assertTrue(texts(snow.window.decorView).toString(), texts(snow.window.decorView).contains("Fresh powder today"))
    }

    @Test
    fun weatherOpensItsFragmentUnderTheMenuTitle() {
        writeResortDocument()
        // The second argument is the title the action bar must show.
        val weather = open(WeatherActivity::class.java) { WeatherActivity.open(app, "Snow weather") }
        assertEquals("Snow weather", weather.supportActionBar!!.title)
        assertTrue(weather.supportFragmentManager.findFragmentByTag("weatherFragment") is WeatherFragment)

        val shown = texts(weather.window.decorView)
        // Base is the first zone of the default document, and sunny comes from its report. The
        // days subtitle shows that the forecast section was drawn.
        assertTrue(shown.toString(), shown.containsAll(listOf("Base", app.getString(R.string.sunny), app.getString(R.string.LAB_WEATHER_DAYS_SUBTITLE))))
        assertEquals(View.VISIBLE, weather.findViewById<View>(R.id.chartLayout).visibility)
        // Read from WeatherChartData rather than from the view, after the screen has filled it
        // from the two-day document.
        assertEquals(2, WeatherChartData.data.size)
        // Each of these icons must have had a drawable set.
        for (icon in listOf(R.id.ivWeatherSymbol, R.id.ivWindDirection, R.id.ivWeatherIcon)) {
            assertTrue(weather.findViewById<ImageView>(icon).drawable != null)
        }
    }

    @Test
    fun weatherWhoseSelectedZoneNoDetailHasShowsTheFirstDetail() {
        // The first zone, selected by default, has no detail for the day.
        writeResortDocument("""{"height":"3000","name":"Peak","i18n":null},{"height":"1500","name":"Base","i18n":null}""")
        val weather = open(WeatherActivity::class.java) { WeatherActivity.open(app, "Snow weather") }

        val shown = texts(weather.window.decorView)
        // Peak still heads the screen, even though the document has detail for heights 1500 and
        // 2500 only. The sunny report must therefore come from detail the document does have.
        assertTrue(shown.toString(), shown.containsAll(listOf("Peak", app.getString(R.string.sunny))))
        assertEquals(2, WeatherChartData.data.size)
    }

    @Test
    fun informationPageShowsItsTitleAndPage() {
        // The page is stored under reference "ref", the same value passed to open(), and in the
        // app's language.
        DBAppData.get(app)!!.pagesDao().insert(AppData_Pages().apply {
            referencia = "ref"; idioma = Utils.getLang(app); titol = "Opening hours"; descripcio = "<p>Lifts open at 9</p>"
        })
        val info = open(InformationPageActivity::class.java) { InformationPageActivity.open(app, "ref", "info", "Opening hours") }
        assertTrue(texts(info.window.decorView).contains("Opening hours"))
        // The WebView shadow keeps the last HTML given to loadDataWithBaseURL, so the page body is
        // checked without rendering it.
        assertEquals("<p>Lifts open at 9</p>", shadowOf(info.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun termsLoadTheCustomUrl() {
        val terms = open(TermsActivity::class.java) { TermsActivity.open(app, "https://legal.example/terms") }
        // The shadow records the last URL loaded, which proves the address passed to open()
        // reached the WebView.
        assertEquals("https://legal.example/terms", shadowOf(terms.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun notificationPreferencesShowTheUsersInterests() {
        // The preferences answer is a file under the back end's dataDir, at the host and path the
        // screen requests. It is deleted in finally so later tests get no preferences.
        val file = File(BackendServer.start().dataDir, "publicapi.example/v4/messages/preferences.json").apply { parentFile.mkdirs() }
        file.writeText("""{"code":200,"object":[{"category":{"uuid":"0b6f3c2e-1d2a-4c1b-9a7e-5f1e2d3c4b5a","locale":"Snow alerts"},"enabled":true}]}""")
        try {
            val prefs = open(NotificationPreferencesActivity::class.java) { NotificationPreferencesActivity.open(app) }
            // The categories heading is shown in upper case, so the label is compared upper-cased.
            assertTrue(texts(prefs.window.decorView).contains(app.getString(R.string.LAB_INBOX_TITLE_CATEGORIES).uppercase()))
            assertTrue(texts(prefs.window.decorView).toString(), texts(prefs.window.decorView).contains("Snow alerts"))
        } finally {
            file.delete()
        }
    }

    @Test
    fun userConnectionsShowFollowingAndFollowersTabs() {
        val conns = open(UserConnectionsActivity::class.java) { UserConnectionsActivity.open(app, "followers", "uuid", true) }
        assertTrue(texts(conns.window.decorView).contains(app.getString(R.string.LAB_FF_FOLLOWERS)))
    }

    @Test
    fun userConnectionSearchOpensItsSearchBar() {
        val search = open(UserConnectionSearchActivity::class.java) { UserConnectionSearchActivity.open(app) }
        assertTrue(search.findViewById<View>(R.id.search) != null)
    }

    @Test
    fun welcomeForcedLoginHidesSkip() {
        val welcome = open(WelcomeActivity::class.java) { WelcomeActivity.open(app, true) }
        // The skip button is looked up in the view of the fragment found by its tag.
        val fragment = welcome.supportFragmentManager.findFragmentByTag("welcomeFragment") as WelcomeFragment
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.btnSkipLogin).visibility)
    }

    @Test
    fun facilityLegendShowsTheStatuses() {
        val legend = open(FacilityLegendActivity::class.java) { FacilityLegendActivity.open(FacilityType.LIFT, app) }
        assertTrue(texts(legend.window.decorView).contains(app.getString(R.string.LAB_FACILITIES_STATUS_0)))
    }

    @Test
    fun touristicObjectLegendShowsTheRequirements() {
        val legend = open(TouristicObjectLegendActivity::class.java) {
            TouristicObjectLegendActivity.open(listOf(Requirement("", "Helmet", "helmet", "equipment", "Wear a helmet")), app)
        }
        assertTrue(texts(legend.window.decorView).contains("Wear a helmet"))
    }

    @Test
    fun touristicObjectListWithoutObjectsSaysNoResults() {
        // The test name says no objects are stored, and the list shows the no-results message. The
        // third argument becomes the activity title.
        val list = open(TouristicObjectListActivity::class.java) { TouristicObjectListActivity.open(app, "events", "Events") }
        assertEquals("Events", list.title.toString())
        assertTrue(texts(list.window.decorView).contains(app.getString(R.string.LAB_NO_RESULTS_FILTERS)))
    }

    @Test
    fun touristicObjectFilterShowsTheFilterValues() {
        // One SWITCH filter with a single value, North face, paired with false.
        val filters = listOf(TouristicObjectFilter("zone", R.string.LAB_FILTERS, listOf(MutablePair("North face", false)), TouristicObjectFilterType.SWITCH))
        val screen = open(TouristicObjectFilterActivity::class.java) { TouristicObjectFilterActivity.open(filters, app) }
        assertTrue(texts(screen.window.decorView).toString(), texts(screen.window.decorView).contains("North face"))
    }

    @Test
    fun acceptingTheAppUsageConditionsStoresTheirId() {
        // Both values are set on Globalvariables before the activity is built, so they are in
        // place when it starts.
        Globalvariables.setAppUsageConditionsId("7")
        Globalvariables.setMustShowAppUsageConditions(true)
        // This screen is built from an explicit intent rather than through an open() call, and
        // without settle().
        val screen = Robolectric.buildActivity(UsageConditionsActivity::class.java, Intent(app, UsageConditionsActivity::class.java)).setup().get()

        screen.findViewById<View>(R.id.accept_conditions_button).performClick()

        // The stored id is read back with "0" as the default, so "7" can only come from the click
        // having stored it.
        assertEquals("7", CorePreferences.getUsageConditionsAppId(app, "0"))
        // Accepting also finishes the screen.
        assertTrue(screen.isFinishing)
    }
}
