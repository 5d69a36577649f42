package com.syrivan.skitudelibrary.apptimeline

import com.syrivan.backend.BackendServer
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuHelper
import com.google.android.material.tabs.TabLayout
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.userprofile.Screens
import com.syrivan.skitudelibrary.userprofile.TimelineRemoteProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The timeline screens: a user's timeline from the back-end stand-in, its filter, a remote profile. */
@RunWith(RobolectricTestRunner::class)
class TimelineScreensTest {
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
        Screens.backend("publicapi.example/v4/timeline" to """{"object":{"total":1,"data":[{"uuid":"p1","type":"photo",
            "name":"Powder run","user":{"uuid":"u1","username":"ana"},"timestamp":1700000000,"date":"12/12/2026","likes":{"total":7,"likedByUser":false}}]}}""")
    }

    /** The feed's row is drawn, and the filter in the menu opens the filter screen. */
    @Test
    fun timelineShowsTheFeedFromTheBackend() {
        TimelineActivity.open(context, "u1", "ana", "Ana", false, true, false, null, "following")
        val screen = Robolectric.buildActivity(TimelineActivity::class.java, Screens.started()).setup().get()
        val feed = screen.findViewById<RecyclerView>(R.id.my_recycler_view)
        Screens.idle { (feed.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, feed.adapter!!.itemCount)
        Screens.layOut(feed)
        assertTrue(Screens.texts(feed).toString(), Screens.texts(feed).contains("ana"))
        assertTrue(Screens.texts(feed).toString(), feed.findViewById<TextView>(R.id.text_likes).text.contains("7"))

        val timeline = screen.supportFragmentManager.findFragmentByTag("fragmentTimelineProfile")!!
        val menu = PopupMenu(screen, feed).menu
        timeline.onCreateOptionsMenu(menu, screen.menuInflater)
        timeline.onOptionsItemSelected(menu.findItem(R.id.timeline_filter))
        assertEquals(TimelineFilterActivity::class.java.name, Screens.started().component!!.className)
    }

    @Test
    fun resortTabOfTheMultiTimelineShowsTheResortsFeed() {
        // The start's main screen loads the current resort, the shipped app data's.
        val main = Screens.mainScreen()
        CoorpResortMenuHelper(context, main.supportFragmentManager, main).openMultiTimelineSection(main.supportFragmentManager)
        Screens.idle()

        val tabs = main.supportFragmentManager.findFragmentByTag("fragmentMultiTimeline")!!
        // The tab strip lies on the screen, and tapping its second tab turns the pager to it.
        Screens.layOut(main.window.decorView)
        val strip = tabs.requireView().findViewById<TabLayout>(R.id.tab_layout)
        val at = IntArray(2).also { strip.getLocationOnScreen(it) }
        assertTrue(strip.height > 0 && at[1] + strip.height <= 1920)
        strip.getTabAt(1)!!.view.performClick()
        Screens.idle()
        assertEquals(1, tabs.requireView().findViewById<ViewPager>(R.id.pager).currentItem)
        val everyone = tabs.childFragmentManager.fragments.first { it.requireArguments().getString("type") == "others" }
        assertEquals("resort-1", everyone.requireArguments().getString("uuid"))
        val feed = everyone.requireView().findViewById<RecyclerView>(R.id.my_recycler_view)
        Screens.idle { (feed.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, feed.adapter!!.itemCount)
    }

    @Test
    fun filterScreenHostsTheFilterSettings() {
        TimelineFilterActivity.open(context, "Filter")
        val screen = Robolectric.buildActivity(TimelineFilterActivity::class.java, Screens.started()).setup().get()
        Screens.idle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is TimeLineFilter })
    }

    @Test
    fun remoteProfileTakesTheUsernameAsTitle() {
        TimelineRemoteProfileActivity.open(context, "u1", "ana")
        val screen = Robolectric.buildActivity(TimelineRemoteProfileActivity::class.java, Screens.started()).setup().get()
        Screens.idle()
        assertEquals("ana", screen.supportActionBar!!.title.toString())
    }
}
