/*
 * Presenter that turns a TrackResponseAllOfObject into the track detail screen.
 * readTrackFromServer stores the track and sends the view its data, the four summary slots and the
 * run breakdown, and it keeps the runs in row order so a tapped row can be mapped back to its run.
 * The graph, pie and slope methods read their data only through the open hooks (subsegments,
 * elevationSummary, timeSpeedSummary, slopes, distancePercentSlopeDifficulty), so a subclass can
 * point the same drawing code at a single run. Data for the next screen is passed through
 * Globalvariables: the list for the load-more screen, and the selected tram when a run is opened.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.melmenex.v4.models.DistancePercentSlopeByDifficulty
import com.melmenex.v4.models.StatisticField
import com.melmenex.v4.models.TrackResponseAllOfObject
import com.melmenex.v4.models.TrackResponseAllOfObjectSlopes
import com.melmenex.v4.models.TrackResponseAllOfObjectSubsegmentsHeight
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.charting.charts.LineChart
import com.syrivan.skitudelibrary.charting.components.Description
import com.syrivan.skitudelibrary.charting.components.Legend
import com.syrivan.skitudelibrary.charting.data.Entry
import com.syrivan.skitudelibrary.charting.data.LineData
import com.syrivan.skitudelibrary.charting.data.LineDataSet
import com.syrivan.skitudelibrary.charting.data.PieData
import com.syrivan.skitudelibrary.charting.data.PieDataSet
import com.syrivan.skitudelibrary.charting.data.PieEntry
import com.syrivan.skitudelibrary.charting.formatter.IAxisValueFormatter
import com.syrivan.skitudelibrary.charts.AxisValueStringsAltitude
import com.syrivan.skitudelibrary.charts.AxisValueStringsVelocity
import com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding
import com.syrivan.skitudelibrary.databinding.ItemSummaryDetailTrackBinding
import com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding
import com.syrivan.skitudelibrary.databinding.TrackDetailBinding
import com.syrivan.skitudelibrary.piechart.PieChartFormatter
import com.syrivan.skitudelibrary.piechart.PieChartItem
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryAdapter
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryLoadMoreActivity
import com.syrivan.skitudelibrary.trackdetail.trackdetail.interfaces.ViewInterface
import com.syrivan.skitudelibrary.trackdetail.trackdetail.view.TrackDetailView
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramItem
import com.syrivan.skitudelibrary.tracker.SaveOrEditTrackActivity

/**
 * Fills the track detail screen from the track read from the server: the four summary slots, the
 * breakdown by run, the elevation and speed graphs and the slopes pie; and runs the screen's
 * actions (export, edit, opening a run or the full lists).
 */
open class TrackDetailPresenter(
    protected val view: ViewInterface,
    protected val activity: FragmentActivity?,
    protected val isTram: Boolean,
    protected val trackId: String?,
    protected val trackProcessed: Boolean,
    protected val isOwnProfile: Boolean,
    protected val typeTrack: String?,
    protected val mBinding: TrackDetailBinding,
    protected val receiver: DetachableResultReceiver
) {
    /**
     * Null until readTrackFromServer gets a track; the edit action returns early, and the hooks
     * give null or empty results, while it is null.
     */
    protected var trackObject: TrackResponseAllOfObject? = null

    // Runs listed in the breakdown, in the order of the rows
    private var runs: List<TrackResponseAllOfObjectSubsegmentsHeight> = emptyList()

    /**
     * A null track returns before anything is assigned, so a track stored earlier, and its runs,
     * stay in place.
     */
    open fun readTrackFromServer(trackObject: TrackResponseAllOfObject?) {
        this.trackObject = trackObject ?: return
        view.setTrackData(trackObject)
        // Only a null featuredStats falls back to summary; an empty featuredStats list fills no
        // slot.
        setSummarySlots(trackObject.featuredStats ?: trackObject.summary)

        runs = runsOf(trackObject)
        // Rows are built in the same order as runs, so row i is runs[i]; this is what
        // onSummaryClick depends on. The order value is the run's number, else its index: runs
        // numbered 4, null, 6 get orders 4, 1, 6.
        val allSummaries = ArrayList(runs.mapIndexed { i, run ->
            SummaryItem(run.name ?: "", run.distance ?: "", 0, run.numberOfRun ?: i)
        })
        // The view gets the full list for load-more and its first three rows for the breakdown
        // shown inline.
        view.getDesglosePorBajadas(allSummaries, ArrayList(allSummaries.take(3)))
        view.onFinishReadTrackFromServer()
    }

    /** The first four statistics go to the four slots, in their order. */
    protected fun setSummarySlots(stats: List<StatisticField>?) {
        // A null order counts as 0. Orders 3, null, 1, 2, 5 sort as null, 1, 2, 3, so the 5 is
        // dropped and slot 0 gets the unordered statistic. The key is sent both translated and
        // raw.
        stats.orEmpty().sortedBy { it.order ?: 0 }.take(4).forEachIndexed { i, stat ->
            view.setDadaSummary(translate(stat.key ?: ""), stat.value ?: "", i, stat.key ?: "")
        }
    }

    protected fun translate(key: String): String {
        val id = Utils.getStringIdByName(key, activity)
        // When no resource matches, the key itself is returned unchanged.
        return if (id != 0) activity!!.getString(id) else key
    }

    /** The runs the graphs and slopes are drawn from: all of the track's. */
    protected open fun subsegments(): List<TrackResponseAllOfObjectSubsegmentsHeight> =
        trackObject?.segments.orEmpty().flatMap { it.subsegmentsHeight.orEmpty() }

    /**
     * These hooks return the track-wide data; TramDetailPresenter overrides them to return its
     * selected run's data.
     */
    protected open fun elevationSummary(): List<StatisticField>? = trackObject?.elevationSummary
    protected open fun timeSpeedSummary(): List<StatisticField>? = trackObject?.timeSpeedSummary
    protected open fun slopes(): List<TrackResponseAllOfObjectSlopes>? = trackObject?.slopes
    protected open fun distancePercentSlopeDifficulty(): DistancePercentSlopeByDifficulty? =
        trackObject?.distancePercentSlopeDifficulty

    /** Elevation and speed over the runs; called off the UI thread. */
    fun loadGraphs() {
        val subsegments = subsegments()
        // Heights from every run are joined end to end into one series, so the graph shows no gap
        // between runs.
        val heights = subsegments.flatMap { it.heights.orEmpty() }.map { it.toFloat() }
        // Speed strings that do not parse are dropped: "12.5" gives 12.5f and "" gives nothing.
        // The speed series can therefore be shorter than the height series.
        val speeds = subsegments.flatMap { it.speeds.orEmpty() }.mapNotNull { it.toFloatOrNull() }
        // Reading is done on the caller's thread; the chart views are touched only on the UI
        // thread. With a null activity nothing is drawn.
        activity?.runOnUiThread {
            showGraph(mBinding.cardViewElevation, heights, AxisValueStringsAltitude(activity),
                elevationSummary())
            showGraph(mBinding.cardViewVelocity, speeds, AxisValueStringsVelocity(activity),
                timeSpeedSummary())
        }
    }

    protected fun showGraph(card: CardGraphTrackDetailBinding, values: List<Float>,
                            formatter: IAxisValueFormatter, summary: List<StatisticField>?) {
        // An empty series hides the whole card and returns before the summary rows are written.
        if (values.isEmpty()) {
            card.root.visibility = View.GONE
            return
        }
        val chart: LineChart = card.chart
        // X is the sample's index, so points are evenly spaced. For values 1000 and 1010 the
        // entries are (0, 1000) and (1, 1010).
        val dataSet = LineDataSet(values.mapIndexed { i, v -> Entry(i.toFloat(), v) }, "")
        dataSet.setDrawCircles(false)
        dataSet.setDrawValues(false)
        dataSet.setDrawFilled(true)
        dataSet.setColor(Color.parseColor("#1c1c1c"))
        // An empty description keeps the chart from drawing any caption text.
        val description = Description()
        description.text = ""
        chart.description = description
        chart.axisLeft.valueFormatter = formatter
        // Only the left axis has labels, formatted as altitude or speed by the given formatter.
        chart.axisRight.setDrawLabels(false)
        chart.xAxis.setDrawLabels(false)
        chart.data = LineData(dataSet)
        chart.invalidate()
        // Graph summaries get no load-more button.
        setSummaryGraph(card.ConstraintDades, summary, null)
    }

    /**
     * Writes the statistics as key/value rows into the summary container, in their order; the
     * load-more button, when given, opens the full list of slopes.
     */
    fun setSummaryGraph(container: SummaryTrackDetailBinding, stats: List<StatisticField>?, loadMore: MaterialButton?) {
        val root = container.root as ViewGroup
        // Old rows are removed first, so calling this again replaces the rows instead of appending
        // to them.
        root.removeAllViews()
        for (stat in stats.orEmpty().sortedBy { it.order ?: 0 }) {
            val row = ItemSummaryDetailTrackBinding.inflate(LayoutInflater.from(root.context), root, false)
            row.key.text = translate(stat.key ?: "")
            row.value.text = stat.value
            root.addView(row.root)
        }
        if (loadMore != null) {
            val slopes = slopeItems()
            // The button appears only when there are more slopes than the three that
            // configureSlopes shows inline.
            loadMore.visibility = if (slopes.size > 3) View.VISIBLE else View.GONE
            loadMore.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("screenname", "track_detail_slopes")
                // Passing false for isRuns opens the list in slopes mode, which has no run clicks.
                // The bundle has no "arrow" key, so no arrows are drawn.
                openSummaryLoadMore(slopes, bundle, false)
            }
        }
    }

    /**
     * Each slope's index is its sort order. Its type is the difficulty parsed as an integer: "2"
     * gives 2, while a null or non-numeric value gives 0.
     */
    protected fun slopeItems(): ArrayList<SummaryItem> = ArrayList(slopes().orEmpty().mapIndexed { i, slope ->
        SummaryItem(slope.name ?: "", slope.distance ?: "", slope.difficulty?.toIntOrNull() ?: 0, i)
    })

    /** The pie of distance by slope difficulty, with the slopes distance in its centre. */
    fun configurePieChart() {
        // Without difficulty data the method returns before the pie is made visible.
        val byDifficulty = distancePercentSlopeDifficulty() ?: return
        val pieChartView = mBinding.pieChart
        pieChartView.visibility = View.VISIBLE
        pieChartView.setUsePercentValues(true)
        val description = Description()
        description.text = ""
        pieChartView.description = description
        pieChartView.setDrawHoleEnabled(true)
        pieChartView.setHoleColor(Color.TRANSPARENT)
        pieChartView.setHoleRadius(60f)
        pieChartView.setTransparentCircleRadius(60f)
        pieChartView.setCenterTextColor(Color.parseColor("#1c1c1c"))
        pieChartView.setCenterTextSize(15f)
        pieChartView.setRotationEnabled(false)
        pieChartView.setCenterTextTypeface(Typeface.createFromAsset(activity!!.assets, "fonts/Ubuntu-Regular.ttf"))

        // The track's own difficulty style wins, and the saved preference is used only when the
        // track has none.
        val pieChartItem = PieChartItem(activity, trackObject?.difficultyStyle ?: CorePreferences.getSlopesDifficulty(activity))
        pieChartView.setCenterText(pieChartItem.generateCenterSpannableText(byDifficulty.distanceSlopes ?: "", false))
        val entries = ArrayList<PieEntry>()
        for (percent in byDifficulty.percents.orEmpty()) {
            val raw = percent.raw?.toFloat() ?: 0f
            // Slices of 1% or less get no slice nor legend entry.
            if (raw > 1) {
                entries.add(PieEntry(raw, ""))
                // The legend is set up only for kept slices, in the same order as the entries, so
                // labels follow the slices.
                pieChartItem.configureLegend(percent.difficulty?.toIntOrNull() ?: 0)
            }
        }
        val dataSet = PieDataSet(entries, activity.getString(R.string.LAB_TRACK_DISTANCE))
        dataSet.setSliceSpace(0f)
        dataSet.setSelectionShift(0f)
        dataSet.setColors(pieChartItem.colors)

        val legend = pieChartView.legend
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        legend.setOrientation(Legend.LegendOrientation.VERTICAL)
        legend.setCustom(pieChartItem.labels)

        val data = PieData(dataSet)
        data.setValueFormatter(PieChartFormatter())
        data.setValueTextColor(Color.WHITE)
        pieChartView.data = data
        // Passing null clears any highlighted slice.
        pieChartView.highlightValues(null)
        pieChartView.invalidate()
    }

    /** The most skied slopes: the first three, the rest behind the load-more button. */
    fun configureSlopes() {
        // Only the first three slopes are listed here; the rest are reached through the load-more
        // button that setSummaryGraph wires.
        val slopes = slopeItems()
        mBinding.recyclerPistaMasEsquiada.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerPistaMasEsquiada.adapter = SummaryAdapter(activity, ArrayList(slopes.take(3)), "", false)
    }

    fun openSummaryLoadMore(items: ArrayList<SummaryItem>, bundle: Bundle, isRuns: Boolean) {
        Utils.sendScreenNameToAnalytics(bundle.getString("screenname", ""), activity, trackId)
        // SummaryLoadMore reads this list back from Globalvariables, so it must be stored before
        // the screen opens.
        Globalvariables.setListSummaries(items)
        // The load-more screen is in slopes mode whenever isRuns is false, and it draws arrows
        // only when the bundle sets "arrow".
        SummaryLoadMoreActivity.open(
            activity!!, trackId ?: "", trackObject?.title ?: "", bundle.getBoolean("arrow", false),
            !isRuns, trackObject?.difficultyStyle ?: "", isOwnProfile
        )
    }

    /** A run of the breakdown opens its own detail, which reads the run as the selected tram. */
    fun onSummaryClick(position: Int) {
        // The position indexes runs in the row order built by readTrackFromServer; a position out
        // of range opens nothing.
        openRun(activity!!, trackId, isOwnProfile, runs.getOrNull(position) ?: return)
    }

    /** Exports the track by sharing its KML address. */
    fun shareKML(kmlUrl: String?) {
        // A null or empty address shows an error toast and shares nothing.
        if (kmlUrl.isNullOrEmpty()) {
            Toast.makeText(activity, R.string.MSG_ALERT_UNEXPECTED, Toast.LENGTH_SHORT).show()
            return
        }
        // The address is shared as plain text, with the track title as the subject.
        ShareCompat.IntentBuilder(activity!!)
            .setType("text/plain")
            .setSubject(trackObject?.title ?: "")
            .setText(kmlUrl)
            .startChooser()
    }

    /** Opens the edit screen; it answers through the receiver with ResultCode 18. */
    fun showEditTrackDialog() {
        val track = trackObject ?: return
        val intent = Intent(activity, SaveOrEditTrackActivity::class.java)
        intent.putExtra("editTrack", true)
        intent.putExtra("track_id", trackId)
        intent.putExtra("title", track.title)
        // When the track has no activity type, the presenter's typeTrack is used; a null privacity
        // is sent as 0.
        intent.putExtra("trackTypeSelected", track.activityType ?: typeTrack)
        intent.putExtra("privacity", track.privacity ?: 0)
        intent.putExtra("receiver", receiver)
        intent.putExtra("ResultCode", 18)
        activity!!.startActivity(intent)
    }

    /**
     * Static helpers, so SummaryLoadMore can map and open runs without a presenter.
     */
    companion object {
        /** The runs of the breakdown: those the server marks to show in the run list. */
        fun runsOf(track: TrackResponseAllOfObject?): List<TrackResponseAllOfObjectSubsegmentsHeight> =
            track?.segments.orEmpty().flatMap { it.subsegmentsHeight.orEmpty() }.filter { it.showInRunList == true }

        /**
         * The run is stored as the selected tram before the fragment is committed, and
         * TramDetailPresenter matches it back by its run number.
         */
        fun openRun(activity: FragmentActivity, trackId: String?, isOwnProfile: Boolean,
                    run: TrackResponseAllOfObjectSubsegmentsHeight) {
            Globalvariables.setSelectedTram(toTramItem(run))
            val tramView = TrackDetailView()
            tramView.isTram = true
            val arguments = Bundle()
            arguments.putString("track_id", trackId)
            arguments.putBoolean("isOwnProfile", isOwnProfile)
            arguments.putBoolean("createMenu", false)
            tramView.arguments = arguments
            // Added to the back stack, so back returns to the track detail; createMenu is false,
            // so the run screen builds no menu.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, tramView, "fragmentTramDetail")
                .addToBackStack(null)
                .commit()
        }

        /**
         * Converts a v4 run into the older models that TramItem holds. A null bounds stays null, a
         * null run number becomes 0, and missing speeds or summaries become empty arrays.
         */
        fun toTramItem(run: TrackResponseAllOfObjectSubsegmentsHeight): TramItem {
            val bounds = run.bounds?.let {
                com.melmenex.models.TrackResponseAllOfObjectBounds(it.neLon, it.swLat, it.neLat, it.swLon)
            }
            val summary = run.summary.orEmpty().map {
                com.melmenex.models.TrackResponseAllOfObjectSummary(it.value, it.key, it.order)
            }.toTypedArray()
            return TramItem(run.type, run.path, run.speeds.orEmpty().toTypedArray(), summary, bounds,
                run.numberOfRun ?: 0, run.distanceSummary)
        }
    }
}
