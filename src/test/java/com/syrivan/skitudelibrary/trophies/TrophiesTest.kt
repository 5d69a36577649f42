/*
 * Drives the trophy list, trophy detail and following-list activities under Robolectric against
 * the local BackendServer, which answers from JSON files that Screens.backend writes under its
 * data folder at <host>/<path>. Each test first calls the screen's own open(), then builds the
 * activity from the intent that call started (Screens.started), so open() has to come before
 * buildActivity. Screens.idle then pumps the main looper until the answer is bound, and the
 * asserts read the bound views, titles and fragments.
 */
package com.syrivan.skitudelibrary.trophies

import com.syrivan.backend.BackendServer
import android.view.View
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

/** The trophies screens (list, detail, following who achieved one), read from the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrophiesTest {
    companion object {
        /** The app's hosts point at the stand-in before the application starts and builds its clients. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    /** All rows are drawn: the "achieved/total" row and one cell per trophy. */
    @Test
    fun listShowsTheUsersTrophiesFromTheBackend() {
        // A user id made unique with nanoTime, so the data file written for this test sits at a
        // path that no other test has filled.
        val user = "u" + System.nanoTime()
        // A trophy template whose format() fills the uuid suffix and achieved_timestamp; below,
        // the three trophies get timestamps 1, 1 and 0, in line with achieved 2 of total 3.
        val trophy = """{"uuid":"t%d","title_key":"LAB_TROPHY","description_key":"d","achieved_image_url":"","not_achieved_image_url":"","achieved_timestamp":%d}"""
        // One page (last_page 1) with total 3 and achieved 2, which the header row is expected to
        // show as 2/3.
        Screens.backend("publicapi.example/v4/trophies/user/$user" to """{"code":200,"object":{"total":3,"achieved":2,"last_page":1,
            "data":[${trophy.format(1, 1)},${trophy.format(2, 1)},${trophy.format(3, 0)}]}}""")
        TrophiesList.open(context, user)
        val screen = Robolectric.buildActivity(TrophiesList::class.java, Screens.started()).setup().get()
        val list = screen.binding.trophiesRecyclerView
        // Four rows are the three trophy cells plus the achieved/total row; the ?: 0 keeps the
        // check false while no adapter is set.
        Screens.idle { (list.adapter?.itemCount ?: 0) >= 4 }

        assertEquals(context.getString(R.string.LAB_TROPHIES), screen.title.toString())
        // A RecyclerView creates no children without a measure and layout pass, so this makes it
        // bind the rows that fit, and childCount can then be compared to itemCount; the message
        // prints the texts on failure.
        Screens.layOut(list)
        assertEquals(Screens.texts(list).toString(), list.adapter!!.itemCount, list.childCount)
        assertTrue(Screens.texts(list).contains("2/3"))
    }

    /** An achieved trophy's labels carry their values: the date achieved and how many followed users have it. */
    @Test
    fun detailShowsTheAchievedDateAndTheFollowingCount() {
        val user = "u" + System.nanoTime()
        // Two files: the trophy itself (with a .json suffix on its path) with a non-zero
        // achieved_timestamp, and its following page with total 2 and an empty data list, so the
        // only 2 in that answer is the total.
        Screens.backend("publicapi.example/v4/trophies/t1/user/$user.json" to """{"code":200,"object":{"uuid":"t1","title_key":"LAB_TROPHY",
            "description_key":"LAB_DESCRIPTION","achieved_image_url":"","not_achieved_image_url":"","achieved_timestamp":1700000000}}""",
            "publicapi.example/v4/trophies/t1/user/$user/following" to """{"code":200,"object":{"total":2,"per_page":20,"data":[]}}""")
        TrophyDetail.open(context, user, "t1", "Gold")
        val screen = Robolectric.buildActivity(TrophyDetail::class.java, Screens.started()).setup().get()
        // Both conditions are waited for, since checking only one could run the asserts before the
        // other answer is bound.
        Screens.idle { screen.binding.btnFollowingAchieved.visibility == View.VISIBLE && screen.binding.trophieName.text.isNotEmpty() }

        // Only a digit is required, so the check holds whatever date format or time zone the label
        // uses.
        assertTrue(screen.binding.trophieAchieved.text.toString(), screen.binding.trophieAchieved.text.contains(Regex("\\d")))
        assertTrue(screen.binding.textFollowingAchieved.text.toString(), screen.binding.textFollowingAchieved.text.endsWith("2"))
    }

    @Test
    fun detailOfAnUnknownTrophyShowsTheOfflinePlaceholder() {
        // No data files are written, so the server holds nothing for the trophy asked for below.
        Screens.backend()
        // The nanoTime suffix gives a trophy uuid that no earlier test wrote data for.
        TrophyDetail.open(context, "nobody", "missing" + System.nanoTime(), "Gold")
        val screen = Robolectric.buildActivity(TrophyDetail::class.java, Screens.started()).setup().get()
        val offline = screen.binding.offlineScreen.root
        Screens.idle { offline.visibility == View.VISIBLE }

        // The test expects the generic LAB_TROPHY title here, not the name passed to open().
        assertEquals(context.getString(R.string.LAB_TROPHY), screen.title.toString())
        assertEquals(View.VISIBLE, offline.visibility)
    }

    @Test
    fun followingListTakesTheTrophyNameAsTitle() {
        Screens.backend()
        // The last argument is true; the test checks only the title and the added fragment, not
        // what that flag changes.
        TrophyFollwingListActivity.open(context, "me", "t1", "Gold", true)
        val screen = Robolectric.buildActivity(TrophyFollwingListActivity::class.java, Screens.started()).setup().get()
        // With no condition, idle() runs all 50 rounds, about five seconds, before the checks.
        Screens.idle()

        assertEquals("Gold", screen.supportActionBar!!.title.toString())
        assertTrue(screen.supportFragmentManager.findFragmentByTag("TrophyFollowingList")!!.isAdded)
    }
}
