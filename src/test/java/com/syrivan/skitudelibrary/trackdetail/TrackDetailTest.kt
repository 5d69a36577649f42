package com.syrivan.skitudelibrary.trackdetail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.backend.BackendServer
import com.syrivan.core.app.network.BackendHost
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryLoadMoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Track detail: a track served by the back end opens from the intent TrackDetailActivity.open
 * builds, shows its summary and runs, and its "load more" opens the full list of runs.
 */
@RunWith(RobolectricTestRunner::class)
class TrackDetailTest {

    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var backend: BackendServer

    @Before
    fun serveTrack() {
        val runs = (1..4).joinToString(",") {
            """{"number_of_run":$it,"name":"Run $it","distance":"${it}.0 km","show_in_run_list":true,
               "heights":[2000,${2000 - it * 50}],"speeds":["10","${it * 5}"]}"""
        }
        val track = File(folder.root, "publicapi.example/v4/tracks/track-1")
        track.parentFile.mkdirs()
        track.writeText("""{"status_code":200,"object":{"title":"Morning","timeofyear":"winter","privacity":0,
            "user":{"username":"anna","uuid":"u-1"},"featured_stats":[
            {"key":"LAB_TRACK_STATISTICS_DISTANCE","value":"12.3 km","order":1},
            {"key":"Max speed","value":"54 km/h","order":2}],
            "segments":[{"subsegments_height":[$runs]}]}}""")
        backend = BackendServer(folder.root)
        System.setProperty(BackendHost.PROPERTY, backend.listen())
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BackendHost.PROPERTY)
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun servedTrackShowsItsSummaryAndRuns() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, TrackDetailActivity::class.java)
            .putExtra("uuid", "track-1").putExtra("trackProcessed", true)
            .putExtra("username", "").putExtra("title", "Morning")
        val activity = Robolectric.buildActivity(TrackDetailActivity::class.java, intent).setup().get()
        val distance = activity.findViewById<TextView>(R.id.dada1)
        waitFor { distance.text.isNotEmpty() }

        assertEquals("12.3 km", distance.text.toString())
        assertEquals("54 km/h", activity.findViewById<TextView>(R.id.dada2).text.toString())
        assertEquals("Morning", activity.title.toString())
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.recycler_desglose).adapter!!.itemCount)

        activity.findViewById<View>(R.id.btnLoadMore2).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SummaryLoadMoreActivity::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(SummaryLoadMoreActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = list.findViewById<RecyclerView>(R.id.my_recycler_view)
        assertEquals(4, rows.adapter!!.itemCount)
    }
}
