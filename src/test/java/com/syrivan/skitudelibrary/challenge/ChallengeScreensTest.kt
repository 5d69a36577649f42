/*
 * Opens the challenge screens through their own open() calls. Every test queues an intent,
 * Screens.started() hands it to Robolectric, and Screens.idle() lets loading finish, waiting for a
 * condition when one is given. Stored challenges are inserted into the Room database, and
 * standings answers are given to Screens.backend() as a path and JSON pair. Challenge uuids end in
 * System.nanoTime(), so no row or answer from another test shares them. The standings tests cover
 * a full ranking, the user's own row, a row without a value, and two empty cases that show the
 * placeholder.
 */
package com.syrivan.skitudelibrary.challenge

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.backend.BackendServer
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.challenge.standings.view.ChallengesStandings
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_SkitudeChallenges
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The challenge screens, opened through their own open() calls. */
@RunWith(RobolectricTestRunner::class)
class ChallengeScreensTest {
    companion object {
        /** The app's hosts point at the stand-in before the application starts and builds its clients. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Runs before every test. The standings tests call it again with the answer they need.
        Screens.backend()
    }

    @Test
    fun challengesScreenHostsTheChallengesList() {
        ChallengesActivity.open(context, false)
        val screen = Robolectric.buildActivity(ChallengesActivity::class.java, Screens.started()).setup().get()
        Screens.idle()
        // The list is a fragment inside the activity, so the test looks for a Challenges fragment
        // among those attached.
        assertTrue(screen.supportFragmentManager.fragments.any { it is Challenges })
    }

    /** A stored challenge whose start date has another form than dd/M/yyyy is listed, its date shown as "-". */
    @Test
    fun challengesListShowsAChallengeWithAnotherDateForm() {
        DBAppData.get(context).skitudeChallengesDao().insert(AppData_SkitudeChallenges().apply {
            id = 8; uuid = "l" + System.nanoTime(); title = "Early birds"; status = "open"; type = "ski"
            startdate = "2024-03-05"; language = Utils.getLangLocale(context)
        })
        ChallengesActivity.open(context, false)
        val screen = Robolectric.buildActivity(ChallengesActivity::class.java, Screens.started()).setup().get()
        // This is a function rather than a value, so the RecyclerView is looked up again on each
        // call. The safe call in the wait allows for it not existing yet.
        val list = { screen.findViewById<RecyclerView>(R.id.my_recyclerview) }
        // Waits until the list has an adapter, then lays it out so its rows exist as views and
        // their texts can be read.
        Screens.idle { list()?.adapter != null }
        Screens.layOut(list())
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("Early birds"))
        assertEquals("-", screen.findViewById<TextView>(R.id.startdate_value).text.toString())
    }

    @Test
    fun tabChallengesScreenTakesItsTitle() {
        TabChallengesActivity.open(context, "Retos", "1", false, "challenges")
        val screen = Robolectric.buildActivity(TabChallengesActivity::class.java, Screens.started()).setup().get()
        Screens.idle()
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("Retos"))
    }

    @Test
    fun detailOfAnUnknownChallengeShowsTheChallengesTitle() {
        // No challenge with this uuid is stored, and the action bar must show the challenges
        // label.
        ChallengeDetailActivity.open(context, "none" + System.nanoTime())
        val screen = Robolectric.buildActivity(ChallengeDetailActivity::class.java, Screens.started()).setup().get()
        Screens.idle()
        assertEquals(context.getString(R.string.LAB_CHALLENGES), screen.supportActionBar!!.title.toString())
    }

    /** A stored challenge's detail is shown again after the screen is recreated, as on rotation. */
    @Test
    fun detailOfAStoredChallengeSurvivesRecreation() {
        val challenge = "d" + System.nanoTime()
        DBAppData.get(context).skitudeChallengesDao().insert(AppData_SkitudeChallenges().apply {
            id = 7; uuid = challenge; title = "Vertical km"; status = "open"; language = Utils.getLang(context)
        })
        ChallengeDetailActivity.open(context, challenge)
        val controller = Robolectric.buildActivity(ChallengeDetailActivity::class.java, Screens.started()).setup()
        // Waits until the detail fragment is attached before recreating, so the saved state holds
        // it.
        Screens.idle { controller.get().supportFragmentManager.findFragmentByTag("fragmentChallengeDetail") != null }

        controller.recreate()
        // The title only appears once the recreated screen has shown the challenge again, so the
        // test waits for it before asserting.
        Screens.idle { controller.get().supportActionBar!!.title == "Vertical km" }
        assertEquals("Vertical km", controller.get().supportActionBar!!.title.toString())
    }

    /** A ranking with one category ("all", as the back end sends it) shows its rows under the challenge title, and no placeholder. */
    @Test
    fun standingsShowTheChallengeTitleAndRows() {
        val challenge = "c" + System.nanoTime()
        // A row template formatted three times. For example, a, ana, 900, 1 gives ana in position
        // 1 with value 900.
        val row = """{"uuid":"%s","username":"%s","value":"%d","position":%d,"percent":50}"""
        Screens.backend("publicapi.example/v4/challenges/$challenge/standings" to """{"object":{"title":"Vertical km","showorder":1,
            "value1_type":"meters","value2_type":"","categories":["all"],"rankings":[{"category":"all",
            "ranking":[${row.format("a", "ana", 900, 1)},${row.format("b", "bea", 800, 2)},${row.format("c", "cai", 700, 3)}]}]}}""")
        ChallengesStandings.open(context, challenge, "Vertical km", false, "ana", "challenge")
        val screen = Robolectric.buildActivity(ChallengesStandings::class.java, Screens.started()).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.my_recyclerview)
        // Waits until the adapter holds at least four items, one more than the three ranking rows.
        Screens.idle { (list.adapter?.itemCount ?: 0) > 3 }
        Screens.layOut(list)
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf("Vertical km", "ana", "bea", "cai")))
        // The placeholder text must be absent when rows exist.
        assertFalse(Screens.texts(screen).contains(context.getString(R.string.LAB_PLACEHOLDER_NO_RANKINGS)))
    }

    /** The user's own row without a percent is shown, with no progress bar. */
    @Test
    fun standingsShowMyRowWithoutAPercent() {
        val challenge = "c" + System.nanoTime()
        // The me entry has no percent, while the ranking row for the same user has 50.
        Screens.backend("publicapi.example/v4/challenges/$challenge/standings" to """{"object":{"title":"Vertical km","showorder":1,
            "value1_type":"meters","value2_type":"","categories":["all"],"rankings":[{"category":"all",
            "me":{"uuid":"a","username":"ana","value":"900","position":1},
            "ranking":[{"uuid":"a","username":"ana","value":"900","position":1,"percent":50}]}]}}""")
        // Here the fourth argument is true, unlike in the other standings tests.
        ChallengesStandings.open(context, challenge, "Vertical km", true, "ana", "challenge")
        val screen = Robolectric.buildActivity(ChallengesStandings::class.java, Screens.started()).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.my_recyclerview)
        // Waits for at least three items, with only one ranking row in the answer.
        Screens.idle { (list.adapter?.itemCount ?: 0) > 2 }
        Screens.layOut(list)
        // The user's row is labelled with LAB_YOU.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains(context.getString(R.string.LAB_YOU)))
    }

    /** In an hours challenge, a row still without a value is shown with the others. */
    @Test
    fun hoursStandingsShowARowWithoutAValue() {
        val challenge = "c" + System.nanoTime()
        // bea's row has no value field at all.
        Screens.backend("publicapi.example/v4/challenges/$challenge/standings" to """{"object":{"title":"Ski time","showorder":1,
            "value1_type":"hours","value2_type":"","categories":["all"],"rankings":[{"category":"all",
            "ranking":[{"uuid":"a","username":"ana","value":"5","position":1},{"uuid":"b","username":"bea","position":2}]}]}}""")
        ChallengesStandings.open(context, challenge, "Ski time", false, "ana", "challenge")
        val screen = Robolectric.buildActivity(ChallengesStandings::class.java, Screens.started()).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.my_recyclerview)
        Screens.idle { (list.adapter?.itemCount ?: 0) > 2 }
        Screens.layOut(list)
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf("ana", "bea")))
    }

    /** A category with no rows shows the placeholder's text. */
    @Test
    fun standingsWithoutRowsShowThePlaceholderText() {
        val challenge = "c" + System.nanoTime()
        Screens.backend("publicapi.example/v4/challenges/$challenge/standings" to
            """{"object":{"title":"Vertical km","categories":["all"],"rankings":[{"category":"all","ranking":[]}]}}""")
        ChallengesStandings.open(context, challenge, "Vertical km", false, "ana", "challenge")
        val screen = Robolectric.buildActivity(ChallengesStandings::class.java, Screens.started()).setup().get()
        val placeholder = screen.findViewById<TextView>(R.id.placeholder_text)
        // The condition waits for loading to end, with both the progress bar and the list gone.
        Screens.idle { screen.findViewById<View>(R.id.progressBar).visibility == View.GONE && screen.findViewById<View>(R.id.my_recyclerview).visibility == View.GONE }
        // The placeholder's text is first checked as shown on screen, then against the no-rankings
        // label.
        assertTrue(Screens.texts(screen).contains(placeholder.text.toString()))
        assertEquals(context.getString(R.string.LAB_PLACEHOLDER_NO_RANKINGS), placeholder.text.toString())
    }

    /** A ranking without categories and with no rankings shows the placeholder too. */
    @Test
    fun standingsWithoutCategoriesOrRankingsShowThePlaceholder() {
        val challenge = "c" + System.nanoTime()
        // Only a title and an empty rankings list, with no categories field.
        Screens.backend("publicapi.example/v4/challenges/$challenge/standings" to """{"object":{"title":"Vertical km","rankings":[]}}""")
        ChallengesStandings.open(context, challenge, "Vertical km", false, "ana", "challenge")
        val screen = Robolectric.buildActivity(ChallengesStandings::class.java, Screens.started()).setup().get()
        val placeholder = screen.findViewById<TextView>(R.id.placeholder_text)
        // Only visibility is checked here, not the text.
        Screens.idle { placeholder.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, placeholder.visibility)
    }
}
