/*
 * Draws an hourly forecast as a combined chart: temperature as a filled grey line on the left
 * axis, and precipitation as blue bars on the right axis, with each point at x equal to its
 * position in the list. render() first styles the chart, or hides the layout when the list is
 * empty. It then parses the text values into index/value pairs, sets the axis bounds from their
 * highest and lowest values, and attaches both data sets before scrolling to the start. The bar
 * labels depend on precipitationUnit, which render sets before the chart receives its data.
 */
package com.syrivan.core.ui.xml.weather.views.charts

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.syrivan.core.domain.model.weather.HourlyForecast
import com.syrivan.skitudelibrary.charting.charts.CombinedChart
import com.syrivan.skitudelibrary.charting.components.XAxis
import com.syrivan.skitudelibrary.charting.components.YAxis
import com.syrivan.skitudelibrary.charting.data.BarData
import com.syrivan.skitudelibrary.charting.data.BarDataSet
import com.syrivan.skitudelibrary.charting.data.BarEntry
import com.syrivan.skitudelibrary.charting.data.CombinedData
import com.syrivan.skitudelibrary.charting.data.Entry
import com.syrivan.skitudelibrary.charting.data.LineData
import com.syrivan.skitudelibrary.charting.data.LineDataSet
import com.syrivan.skitudelibrary.charting.formatter.IValueFormatter

class WeatherByHourChart(
    private val context: Context,
    private val chartLayout: LinearLayout,
    val chart: CombinedChart,
    val data: List<HourlyForecast>
) {
    /**
     * Assigned in render; the bar value formatter reads it each time labels are drawn, so drawing
     * bar labels before render has run would throw, because the property is lateinit.
     */
    private lateinit var precipitationUnit: String

    fun render() {
        stylizeChart()

        val precipitationData = getPrecipitationData(data)
        val temperaturesData = getTemperaturesData(data)

        // Each extreme falls back to 0 when its list is empty, because maxOfOrNull and minOfOrNull
        // return null for no items.
        val maxTemperature = temperaturesData.maxOfOrNull { it.second } ?: 0f
        val minTemperature = temperaturesData.minOfOrNull { it.second } ?: 0f
        val maxPrecipitation = precipitationData.maxOfOrNull { it.second } ?: 0f
        val minPrecipitation = precipitationData.minOfOrNull { it.second } ?: 0f
        // The bar labels show "in" when the source values came with an "in" suffix, else "mm".
        precipitationUnit = if (data.any { it.precipitation.endsWith("in") }) "in" else "mm"

        val combinedData = CombinedData()
        val lineData =
            LineData(populateLineDataSet("#FFABABAB", temperaturesData))
        combinedData.setData(lineData)

        val barData = BarData(populateBarDataSet("#FF01BFFF", precipitationData))
        barData.barWidth = 0.95f
        combinedData.setData(barData)
        // Half a bar width (0.475) of padding on each side keeps the first and last bars, which
        // are centred on whole x values, from being cut off at the chart edges.
        chart.xAxis.spaceMin = barData.barWidth / 2f
        chart.xAxis.spaceMax = barData.barWidth / 2f

        // Ten degrees of headroom above and below the line; for example, temperatures from 4 to 12
        // give a left axis from -6 to 22.
        chart.axisLeft.axisMaximum = maxTemperature + 10f
        chart.axisLeft.axisMinimum = minTemperature - 10f
        // The top is eight times the largest amount, so bars stay low under the temperature line.
        // With amounts from 0 to 2 the range is -0.15 to 16, and a 2 mm bar reaches about 13% of
        // the height.
        chart.axisRight.axisMaximum = maxPrecipitation * 8f
        chart.axisRight.axisMinimum = minPrecipitation - 0.15f
        combinedData.setHighlightEnabled(false)

        chart.data = combinedData
        // No more than five hours show at once; scaling is off, so the user scrolls sideways.
        // Moving to -0.5 lines the view up with the x axis minimum set in setupHorizontalAxis.
        chart.setVisibleXRangeMaximum(5f)
        chart.moveViewToX(-0.5f)
        chart.invalidate()
    }

    private fun stylizeChart() {
        // An empty forecast hides the whole layout and skips all axis styling.
        if (data.isEmpty()) {
            chartLayout.visibility = View.GONE
            return
        }

        chartLayout.visibility = View.VISIBLE
        customizeChart(chart = chart)
        setupHorizontalAxis(chart)
        setupLeftVerticalAxis(chart)
        setupRightVerticalAxis(chart)

    }

    private fun customizeChart(chart: CombinedChart) {
        chart.setBackgroundColor(Color.parseColor("#FFFFFF"))
        chart.borderColor = Color.parseColor("#80E3E3E5")
        chart.description = null   // removes the description label
        chart.legend.isEnabled = false  // removes the legend below the chart
        chart.setTouchEnabled(true)  // enables touch gestures
        chart.setScaleEnabled(false)    // disables scaling for the chart
    }

    private fun setupHorizontalAxis(chart: CombinedChart) {
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setLabelCount(6, true) // Display 6 labels evenly spaced
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.axisLineColor = Color.parseColor("#FFE3E3E5")
        xAxis.axisLineWidth = 2F
        xAxis.axisMinimum = -0.5f
        xAxis.textSize = 10f
        xAxis.textColor = Color.parseColor("#FF7C7C7C")
        xAxis.valueFormatter = HorizontalAxisFormatter()
        xAxis.setCenterAxisLabels(true)
        xAxis.setDrawLabels(false)
    }

    private fun setupLeftVerticalAxis(chart: CombinedChart) {
        val leftYAxis = chart.axisLeft
        leftYAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        leftYAxis.isEnabled = true
        chart.axisRight.granularity = 10f  // interval 10 on y-axis
        chart.axisLeft.granularity = 10f  // interval 10 on y-axis

        leftYAxis.setLabelCount(6)
        leftYAxis.textSize = 10f
        leftYAxis.textColor = Color.parseColor("#FF7c7c7c")
        leftYAxis.axisLineColor = Color.parseColor("#FFE3E3E5")
        leftYAxis.gridColor = Color.parseColor("#FFf3f3f3")
        leftYAxis.axisLineWidth = 1f
        leftYAxis.setDrawAxisLine(false)
        leftYAxis.valueFormatter = VerticalAxisFormatter()
        leftYAxis.spaceBottom = 0.2f
    }

    private fun setupRightVerticalAxis(chart: CombinedChart) {
        val rightYAxis = chart.axisRight

        rightYAxis.setDrawLabels(false)
        rightYAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        // This axis stays hidden, but the bars still scale against it, because the bar data set
        // depends on the RIGHT axis.
        rightYAxis.isEnabled = false
        chart.axisRight.granularity = 10f  // interval 10 on y-axis
        chart.axisLeft.granularity = 10f  // interval 10 on y-axis

        rightYAxis.setLabelCount(6)
        rightYAxis.textSize = 5f
        rightYAxis.axisLineColor = Color.parseColor("#FFE3E3E5")
        rightYAxis.axisLineWidth = 1f
        rightYAxis.setDrawAxisLine(false)
        rightYAxis.spaceBottom = 0.2f
    }

    /**
     * Turns each precipitation string into a pair of (index, amount) after stripping a trailing
     * "mm" or "in". For example, "1.5mm" at position 3 becomes (3.0, 1.5). Any other leftover text
     * makes toFloat throw NumberFormatException.
     */
    private fun getPrecipitationData(data: List<HourlyForecast>): List<Pair<Float, Float>> {
        val result = mutableListOf<Pair<Float, Float>>()
        data.map { it.precipitation }.forEachIndexed { index, value ->
            result.add(
                Pair(
                    index.toFloat(),
                    value.removeSuffix("mm").removeSuffix("in").toFloat()
                )
            )
        }
        return result.toList()
    }

    /**
     * Works the same way for temperatures, stripping a trailing "ºC" or "ºF"; "12ºC" at position 0
     * becomes (0.0, 12.0).
     */
    private fun getTemperaturesData(data: List<HourlyForecast>): List<Pair<Float, Float>> {
        val result = mutableListOf<Pair<Float, Float>>()
        data.map { it.temperature }.forEachIndexed { index, value ->
            result.add(
                Pair(
                    index.toFloat(),
                    value.removeSuffix("ºC").removeSuffix("ºF").toFloat()
                )
            )
        }
        return result.toList()
    }

    /**
     * Builds the temperature line. The line is tied to the left axis, and its value formatter
     * returns an empty string, so no numbers are drawn on the line.
     */
    private fun populateLineDataSet(hexColor: String, data: List<Pair<Float, Float>>): LineDataSet {
        val lineData = populateLineData(data)

        val lineDataSet = LineDataSet(lineData, "First line")
        lineDataSet.color = Color.parseColor(hexColor)
        lineDataSet.setFillColor(Color.parseColor("#FFD2D2D2"))
        lineDataSet.setDrawFilled(true)
        lineDataSet.fillFormatter = CustomFillFormatter()
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        lineDataSet.setDrawCircles(false)
        lineDataSet.lineWidth = 4f
        lineDataSet.cubicIntensity = 1f
        lineDataSet.fillAlpha = 40
        lineDataSet.valueTextSize = 10f
        // An empty label for every point keeps temperature values off the line; the left axis
        // carries the scale instead.
        lineDataSet.valueFormatter =
            IValueFormatter { _, _, _, _ ->
                ""
            }
        lineDataSet.axisDependency = YAxis.AxisDependency.LEFT
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        return lineDataSet
    }

    /**
     * Builds the precipitation bars. The hex colour string also serves as the data set label,
     * which stays hidden because the legend is disabled.
     */
    private fun populateBarDataSet(hexColor: String, data: List<Pair<Float, Float>>): BarDataSet {
        val barData = populateBarData(data)

        val barDataSet = BarDataSet(barData, hexColor)
        barDataSet.color = Color.parseColor(hexColor)
        barDataSet.valueTextSize = 13f
        // Zero amounts get no label. Whole numbers drop their decimals, so 2.0 shows "2 mm" while
        // 1.5 shows "1.5 mm", using whichever unit render picked.
        barDataSet.valueFormatter =
            IValueFormatter { value, _, _, _ ->
                if (value == 0f) "" else {
                    "${if (value % 1f == 0f) value.toInt() else value} $precipitationUnit"
                }
            }
        barDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        return barDataSet
    }

    /**
     * Makes one chart Entry per pair, keeping list order, with x as the index and y as the value.
     */
    private fun populateLineData(data: List<Pair<Float, Float>>): java.util.ArrayList<Entry> {
        val lineData = ArrayList<Entry>()
        data.forEach { pair -> lineData.add(Entry(pair.first, pair.second)) }

        return lineData
    }

    /**
     * Does the same for bars, creating one BarEntry per pair in order.
     */
    private fun populateBarData(data: List<Pair<Float, Float>>): java.util.ArrayList<BarEntry> {
        val barData = ArrayList<BarEntry>()
        data.forEach { pair -> barData.add(BarEntry(pair.first, pair.second)) }

        return barData
    }
}
