/*
 * The screen builds two chart cards in a vertical layout, elevation above speed. It then loads the
 * current track's points on a worker thread and fills both cards back on the main thread through
 * showGraph. Each chart plots one value per point against the point's position in the list, not
 * against its time.
 */
package com.syrivan.skitudelibrary.tracker

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.syrivan.core.app.database.helpers.TrackHelper
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.charting.components.Description
import com.syrivan.skitudelibrary.charting.data.Entry
import com.syrivan.skitudelibrary.charting.data.LineData
import com.syrivan.skitudelibrary.charting.data.LineDataSet
import com.syrivan.skitudelibrary.charting.formatter.IAxisValueFormatter
import com.syrivan.skitudelibrary.charts.AxisValueStringsAltitude
import com.syrivan.skitudelibrary.charts.AxisValueStringsVelocity
import com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding
import kotlin.concurrent.thread

/**
 * Graphs of the track being recorded: altitude and speed of its stored points, in their order.
 */
class TrackGraphicsActivity : SkitudeActivity() {

    private lateinit var elevation: CardGraphTrackDetailBinding
    private lateinit var velocity: CardGraphTrackDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        // Passing true attaches each card to the layout, so the order of inflation fixes their
        // order on screen.
        elevation = CardGraphTrackDetailBinding.inflate(layoutInflater, content, true)
        velocity = CardGraphTrackDetailBinding.inflate(layoutInflater, content, true)
        elevation.title.text = getString(R.string.LAB_TRACK_ELEVATION)
        velocity.title.text = getString(R.string.LAB_TRACK_TIME_SPEED)
        setContentView(content)

        thread {
            // The service publishes the id of the track it records as the current track id.
            val points = TrackHelper.getTrackPointsFromTrack(this, Globalvariables.getCurrentTrackId().toInt())
            runOnUiThread {
                showGraph(elevation, points.map { it.altitude.toFloat() }, AxisValueStringsAltitude(this))
                // Points store m/s; the axis reads km/h.
                showGraph(velocity, points.map { it.speed * 3.6f }, AxisValueStringsVelocity(this))
            }
        }
    }

    /**
     * Sets up one series on a card's chart: x is the point's index (0, 1, 2… for the first,
     * second, third point) and y the given value, labelled by the formatter.
     */
    private fun showGraph(card: CardGraphTrackDetailBinding, values: List<Float>, formatter: IAxisValueFormatter) {
        // There is no paging here, so the load-more button is hidden.
        card.btnLoadMore.visibility = View.GONE
        val dataSet = LineDataSet(values.mapIndexed { i, v -> Entry(i.toFloat(), v) }, "")
        dataSet.setDrawCircles(false)
        dataSet.setDrawValues(false)
        dataSet.setDrawFilled(true)
        dataSet.setColor(Color.parseColor("#1c1c1c"))
        val description = Description()
        description.text = ""
        card.chart.description = description
        card.chart.setNoDataText(getString(R.string.EmptyTrack))
        card.chart.axisLeft.valueFormatter = formatter
        card.chart.axisRight.setDrawLabels(false)
        card.chart.xAxis.setDrawLabels(false)
        // With no points no data is set, and the chart shows the EmptyTrack text instead of an
        // empty line.
        if (values.isNotEmpty()) {
            card.chart.data = LineData(dataSet)
        }
        // invalidate runs in both branches, so the no-data text is drawn as well.
        card.chart.invalidate()
    }
}
