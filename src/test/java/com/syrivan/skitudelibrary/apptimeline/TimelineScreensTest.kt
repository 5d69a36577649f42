/*
 * Exercises the timeline screens against BackendServer, whose responses each test sets through
 * Screens.backend as pairs of a path and a JSON body. Each screen is opened through its own static
 * open method with the application context, then built by Robolectric from the intent
 * Screens.started returns. Screens.idle polls until a condition holds, such as the feed's adapter
 * reaching a row count. Screens.layOut gives the views real positions before tops and heights are
 * compared.
 */
package com.syrivan.skitudelibrary.apptimeline

import com.syrivan.backend.BackendServer
import com.syrivan.core.app.database.LocalDatabase
import com.syrivan.core.app.database.model.TrackEntity
import android.view.MotionEvent
import android.widget.PopupMenu
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuHelper
import com.google.android.material.tabs.TabLayout
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.databinding.FragmentTimelineBinding
import com.syrivan.skitudelibrary.userprofile.Screens
import com.syrivan.skitudelibrary.userprofile.TimelineRemoteProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
        // Every test starts with a one-post feed; the refresh step later replaces it with two
        // posts.
        Screens.backend("publicapi.example/v4/timeline" to """{"object":{"total":1,"data":[{"uuid":"p1","type":"photo",
            "name":"Powder run","user":{"uuid":"u1","username":"ana"},"timestamp":1700000000,"date":"12/12/2026","likes":{"total":7,"likedByUser":false}}]}}""")
    }

    /** The feed's row is drawn, and the filter in the menu opens the filter screen. */
    @Test
    fun timelineShowsTheFeedFromTheBackend() {
        TimelineActivity.open(context, "u1", "ana", "Ana", false, true, false, null, "following")
        val screen = Robolectric.buildActivity(TimelineActivity::class.java, Screens.started()).setup().get()
        val feed = screen.findViewById<RecyclerView>(R.id.my_recycler_view)
        // The feed loads off the main thread, so the wait ends as soon as the adapter holds any
        // row.
        Screens.idle { (feed.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, feed.adapter!!.itemCount)
        Screens.layOut(screen.window.decorView)
        // The collected texts serve as the failure message, so a miss shows what was drawn.
        assertTrue(Screens.texts(feed).toString(), Screens.texts(feed).contains("ana"))
        assertTrue(Screens.texts(feed).toString(), feed.findViewById<TextView>(R.id.text_likes).text.contains("7"))
        // The skeleton cards went with loadingLayout, and the row starts at the top of the timeline's area.
        val binding = DataBindingUtil.findBinding<FragmentTimelineBinding>(feed)!!
        // isShown is false if the card or any ancestor is not visible.
        assertFalse(binding.cardTimeline1.root.isShown)
        // On-screen tops are compared, so the list must sit flush with the top of the binding's
        // root.
        assertEquals(Screens.top(binding.root), Screens.top(feed.getChildAt(0)))

        // Pulling the list down starts the refresh, and its listener (which the spinner's drawn animation
        // calls, not run here) fetches the feed again: the stand-in now serves two posts.
        Screens.backend("publicapi.example/v4/timeline" to """{"object":{"total":2,"data":[{"uuid":"p2","type":"photo","name":"Fresh tracks",
            "user":{"uuid":"u1","username":"ana"},"timestamp":1700000100,"date":"13/12/2026","likes":{"total":0,"likedByUser":false}},
            {"uuid":"p1","type":"photo","name":"Powder run","user":{"uuid":"u1","username":"ana"},"timestamp":1700000000,"date":"12/12/2026"}]}}""")
        val pull = binding.swipeRefreshLayout
        // The swipe layout must be the list's direct parent, or the drag below would not reach it.
        assertSame(pull, feed.parent)
        // A down at y=10, moves to 100 and 900, and an up at x=540 form a downward drag of 890
        // pixels, long enough to start the refresh.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f))
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 540f, y, 0))
        // isRefreshing only shows the drag was recognised. The fetch follows when the listener,
        // read by reflection from its private field, is invoked.
        assertTrue(pull.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits until both posts from the new response are in the adapter.
        Screens.idle { feed.adapter!!.itemCount == 2 }
        assertEquals(2, feed.adapter!!.itemCount)

        // The fragment is found by its tag so its options menu can be driven without an action
        // bar; PopupMenu supplies an empty Menu to inflate into.
        val timeline = screen.supportFragmentManager.findFragmentByTag("fragmentTimelineProfile")!!
        val menu = PopupMenu(screen, feed).menu
        timeline.onCreateOptionsMenu(menu, screen.menuInflater)
        timeline.onOptionsItemSelected(menu.findItem(R.id.timeline_filter))
        assertEquals(TimelineFilterActivity::class.java.name, Screens.started().component!!.className)
    }

    /** The user's own timeline keeps the tracks not yet uploaded above the feed's posts. */
    @Test
    fun ownTimelineKeepsTheLocalTracksAboveTheFeed() {
        // A saved track in the local database makes the row not yet uploaded.
        LocalDatabase.get(context).trackDao().insertAndGetId(TrackEntity(name = "Morning laps", type = "Skiing", status = "saved"))
        TimelineActivity.open(context, "u1", "ana", "Ana", true, false, false, "", "own")
        val screen = Robolectric.buildActivity(TimelineActivity::class.java, Screens.started()).setup().get()
        val feed = screen.findViewById<RecyclerView>(R.id.my_recycler_view)
        // The adapter's list is read once and then polled, so rows must be added to that same
        // list.
        val items = (feed.adapter as TimelineAdapter).items!!
        // Waits for a non-local row, the feed's post; the local track can be there sooner.
        Screens.idle { items.any { it != null && !it.isLocal } }
        // One local track plus one post, with the local one first.
        assertEquals(2, items.size)
        assertTrue(items[0]!!.isLocal)
    }

    @Test
    fun resortTabOfTheMultiTimelineShowsTheResortsFeed() {
        // The start's main screen loads the current resort, the shipped app data's.
        val main = Screens.mainScreen()
        // Opens the multi-timeline section into the main screen's fragment manager.
        CoorpResortMenuHelper(context, main.supportFragmentManager, main).openMultiTimelineSection(main.supportFragmentManager)
        Screens.idle()

        val tabs = main.supportFragmentManager.findFragmentByTag("fragmentMultiTimeline")!!
        // The tab strip lies on the screen, and tapping its second tab turns the pager to it.
        Screens.layOut(main.window.decorView)
        val strip = tabs.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // The strip must have a height and end at or above y=1920.
        assertTrue(strip.height > 0 && Screens.top(strip) + strip.height <= 1920)
        strip.getTabAt(1)!!.view.performClick()
        Screens.idle()
        assertEquals(1, tabs.requireView().findViewById<ViewPager>(R.id.pager).currentItem)
        // Picks the tab fragment whose type argument is others; first throws if none matches.
        val everyone = tabs.childFragmentManager.fragments.first { it.requireArguments().getString("type") == "others" }
        assertEquals("resort-1", everyone.requireArguments().getString("uuid"))
        val feed = everyone.requireView().findViewById<RecyclerView>(R.id.my_recycler_view)
        Screens.idle { (feed.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, feed.adapter!!.itemCount)
    }

    @Test
    fun filterScreenHostsTheFilterSettings() {
        // Opened with a title string; the screen must then host a TimeLineFilter fragment.
        TimelineFilterActivity.open(context, "Filter")
        val screen = Robolectric.buildActivity(TimelineFilterActivity::class.java, Screens.started()).setup().get()
        Screens.idle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is TimeLineFilter })
    }

    @Test
    fun remoteProfileTakesTheUsernameAsTitle() {
        // Opened with a user id and a username; the bar title must be the username, not the id.
        TimelineRemoteProfileActivity.open(context, "u1", "ana")
        val screen = Robolectric.buildActivity(TimelineRemoteProfileActivity::class.java, Screens.started()).setup().get()
        Screens.idle()
        assertEquals("ana", screen.supportActionBar!!.title.toString())
    }
}
