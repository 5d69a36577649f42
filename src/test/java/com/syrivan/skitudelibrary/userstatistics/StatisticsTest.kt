/*
 * Hosts the Statistics fragment in a bare AppCompatActivity whose content is a FrameLayout with
 * the main_container id, and serves one statistics file from the local BackendServer. Before each
 * test the file for user t8a-u-1 is written with one season holding only a ski activity with one
 * stat, and after each test it is deleted. open() adds the fragment with that uuid and the chosen
 * activity, then pumps the looper until the loading dialog is gone. One test binds every row to
 * find 17; the other asks for snowboard, which has no entry.
 */
package com.syrivan.skitudelibrary.userstatistics

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.backend.BackendServer
import com.syrivan.skitudelibrary.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The user's statistics, added to the main container as the profile adds them: the served
 * statistics of the chosen activity are listed; an activity with none shows the empty state.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    /**
     * Written in serveStatistics and deleted in removeStatistics, so the served data lasts for one
     * test only.
     */
    private lateinit var file: File

    @Before
    fun serveStatistics() {
        // The app's API clients are built once, on the stand-in that the first test started.
        file = File(BackendServer.start().dataDir, "publicapi.example/v4/track-statistics/users/t8a-u-1")
        file.parentFile.mkdirs()
        // Only ski is present, with LAB_TRACK_STATISTICS_DAYS at 17; snowboard has no entry, which
        // the empty-state test relies on.
        file.writeText("""{"status_code":200,"object":{"skitudeStatistics":[{"season":"0","activities":[
            {"activityType":"ski","stats":[{"key":"LAB_TRACK_STATISTICS_DAYS","value":"17"}]}]}]}}""")
    }

    @After
    fun removeStatistics() {
        file.delete()
    }

    private fun open(currentStat: String): View {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The FrameLayout takes the main_container id so the fragment can be placed where the
        // profile places it.
        host.setContentView(FrameLayout(host).apply { id = R.id.main_container })
        val fragment = Statistics()
        fragment.arguments = Bundle().apply {
            putString("uuid", "t8a-u-1")
            putString("currentStat", currentStat)
        }
        host.supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment, "StatisticsFragment").commit()
        // Up to 60 rounds of 50 ms; the loop stops once DialogLoading is not added, but not before
        // the fourth round (i > 2), so a dialog that has not been added yet is not taken as
        // finished.
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.supportFragmentManager.findFragmentByTag("DialogLoading")?.isAdded != true && i > 2) break
            Thread.sleep(50)
        }
        // A last idle runs callbacks posted after the loop ended.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    /**
     * Unlike Screens.texts, this keeps texts of hidden views and empty texts.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun servedStatisticsAreListed() {
        val view = open("ski")

        val rows = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.statistics_recyclerview)
        val adapter = rows.adapter!!
        // Each row is created and bound by hand through the adapter, so every item is read, not
        // only those that would fit on screen.
        val shown = (0 until adapter.itemCount).flatMap {
            val holder = adapter.createViewHolder(rows, adapter.getItemViewType(it))
            adapter.bindViewHolder(holder, it)
            texts(holder.itemView)
        }
        assertTrue(shown.toString(), shown.contains("17"))
    }

    @Test
    fun activityWithoutStatisticsShowsTheEmptyState() {
        val view = open("snowboard")

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.no_data_text).visibility)
    }
}
