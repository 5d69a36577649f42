/*
 * Serves one processed track as a JSON file in the back end's data directory and opens
 * TrackDetailActivity on it. It checks the summary texts, the map fragment, the run rows and the
 * two charts, then the stacking of these on a 1080x1920 screen, and finally the full run list
 * behind load more. The file is written before each test and deleted after it. waitFor polls the
 * main looper until the screen's asynchronous fill is done, and collectCharts finds the charts
 * anywhere in the window.
 */
package com.syrivan.skitudelibrary.trackdetail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.backend.BackendServer
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.charting.charts.LineChart
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryLoadMoreActivity
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Track detail: a track served by the back end opens from the intent TrackDetailActivity.open
 * builds, shows its summary, runs and graphs, and its "load more" opens the full list of runs.
 */
@RunWith(RobolectricTestRunner::class)
class TrackDetailTest {

    private lateinit var track: File

    @Before
    fun serveTrack() {
        // Four runs numbered 1 to 4. Run n falls from 2000 to 2000 - 50n metres and its speeds go
        // from 10 to 5n, so run 4 ends at 1800 m with a speed of 20.
        val runs = (1..4).joinToString(",") {
            """{"number_of_run":$it,"name":"Run $it","distance":"${it}.0 km","show_in_run_list":true,
               "heights":[2000,${2000 - it * 50}],"speeds":["10","${it * 5}"]}"""
        }
        // The app's API clients are built once, on the stand-in that the first test started.
        track = File(BackendServer.start().dataDir, "publicapi.example/v4/tracks/t8a-track-1")
        track.parentFile.mkdirs()
        // Each featured stat carries its own order. The one with order 1 is expected in dada1 and
        // the one with order 2 in dada2.
        track.writeText("""{"status_code":200,"object":{"title":"Morning","timeofyear":"winter","privacity":0,
            "user":{"username":"anna","uuid":"u-1"},"featured_stats":[
            {"key":"LAB_TRACK_STATISTICS_DISTANCE","value":"12.3 km","order":1},
            {"key":"Max speed","value":"54 km/h","order":2}],
            "segments":[{"subsegments_height":[$runs]}]}}""")
    }

    @After
    fun removeTrack() {
        track.delete()
    }

    /**
     * Polls up to 100 times, 50 ms apart, for about five seconds, idling the main looper each
     * round. On timeout it returns quietly and leaves the assertions to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Depth-first walk that adds every LineChart, so charts are found however deeply their cards
     * are nested.
     */
    private fun collectCharts(view: View, out: MutableList<LineChart>) {
        if (view is LineChart) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectCharts(view.getChildAt(i), out)
    }

    @Test
    fun servedTrackShowsItsSummaryRunsAndGraphs() {
        val context = RuntimeEnvironment.getApplication()
        // The uuid matches the served file's name under tracks. The extras are the ones the detail
        // screen is opened with.
        val intent = Intent(context, TrackDetailActivity::class.java)
            .putExtra("uuid", "t8a-track-1").putExtra("trackProcessed", true)
            .putExtra("username", "").putExtra("title", "Morning")
        val activity = Robolectric.buildActivity(TrackDetailActivity::class.java, intent).setup().get()
        val distance = activity.findViewById<TextView>(R.id.dada1)
        waitFor { distance.text.isNotEmpty() }

        assertEquals("12.3 km", distance.text.toString())
        assertEquals("54 km/h", activity.findViewById<TextView>(R.id.dada2).text.toString())
        assertEquals("Morning", activity.title.toString())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("fragmentMapbox"))
        // The detail shows three rows for the four served runs. The load-more list checked at the
        // end holds all four.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.recycler_desglose).adapter!!.itemCount)
        // The elevation and speed graphs, drawn from the runs' heights and speeds.
        val charts = ArrayList<LineChart>()
        // The charts are collected again on every round because they may be added or receive data
        // later. The wait ends when exactly two exist and both have data.
        waitFor { charts.clear(); collectCharts(activity.window.decorView, charts); charts.size == 2 && charts.all { it.data != null } }
        // Eight entries come from four runs of two heights each. Run 4's last height, 2000 - 4*50
        // = 1800, is the elevation minimum, and its last speed, 4*5 = 20, is the speed maximum.
        assertEquals(8, charts[0].data.entryCount)
        assertEquals(1800f, charts[0].data.getDataSetByIndex(0).yMin, 0f)
        assertEquals(20f, charts[1].data.getDataSetByIndex(0).yMax, 0f)

        // On a 1080x1920 screen the graph cards, the summary and the run rows come one after another
        // under the scroll view, each chart well below the screen's height, and scrolling reaches the runs.
        Screens.layOut(activity.window.decorView)
        val scroll = activity.findViewById<ScrollView>(R.id.scroll_track_detail)
        val runs = activity.findViewById<RecyclerView>(R.id.recycler_desglose)
        // A chart's grandparent is taken as its card, so these layout checks depend on that
        // nesting.
        val cards = charts.map { it.parent.parent as View }
        // A view counts as shown when it lies wholly inside the scroll view's current viewport,
        // with both tops measured by Screens.top.
        fun shown(view: View) = Screens.top(view) >= Screens.top(scroll) && Screens.top(view) + view.height <= Screens.top(scroll) + scroll.height
        scroll.scrollTo(0, 0)
        assertTrue(charts.all { it.height in 100..800 } && cards.all { shown(it) })
        assertTrue(Screens.top(cards[1]) >= Screens.top(cards[0]) + cards[0].height)
        assertTrue(Screens.top(distance) >= Screens.top(cards[1]) + cards[1].height && Screens.top(runs) >= Screens.top(distance) + distance.height)
        // Scrolling so the bottom of the run list meets the bottom of the viewport. All three rows
        // must then be attached and the whole list inside the viewport.
        scroll.scrollTo(0, runs.bottom - scroll.height)
        assertTrue(runs.childCount == 3 && shown(runs))

        activity.findViewById<View>(R.id.btnLoadMore2).performClick()
        // The click only records the start in the shadow, so the list activity is built by hand
        // from the recorded intent.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SummaryLoadMoreActivity::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(SummaryLoadMoreActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = list.findViewById<RecyclerView>(R.id.my_recycler_view)
        assertEquals(4, rows.adapter!!.itemCount)
    }
}
