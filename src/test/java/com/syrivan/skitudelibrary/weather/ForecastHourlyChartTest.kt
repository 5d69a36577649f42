/*
 * Renders WeatherByHourChart into a CombinedChart with native graphics, draws it on a 600x300
 * bitmap, then checks the axes, the data sets, the layout's visibility and the pixels. hour()
 * builds forecasts one hour apart, and draw() measures, lays out and draws the chart. The plain
 * Application class is configured, so no app-specific application class starts.
 */
package com.syrivan.skitudelibrary.weather

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import org.robolectric.RuntimeEnvironment
import com.syrivan.core.domain.model.weather.HourlyForecast
import com.syrivan.core.ui.xml.weather.views.charts.WeatherByHourChart
import com.syrivan.skitudelibrary.charting.charts.CombinedChart
import com.syrivan.skitudelibrary.charting.renderer.LineChartRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class ForecastHourlyChartTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Times are 3600 s apart from a fixed base; only temperature and precipitation vary between
     * hours.
     */
    private fun hour(i: Int, temperature: String, precipitation: String) =
        HourlyForecast(1_700_000_000L + i * 3600L, "1", temperature, "N", "5 km/h", precipitation)

    private fun draw(chart: CombinedChart): Bitmap {
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 600, 300)
        // ARGB_8888 keeps exact colours, so pixels can be compared to one ARGB value.
        return Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).also { chart.draw(Canvas(it)) }
    }

    private fun Bitmap.hasColor(color: Int): Boolean {
        // Scans every pixel and stops at the first exact match.
        for (x in 0 until width) for (y in 0 until height) if (getPixel(x, y) == color) return true
        return false
    }

    @Test
    fun hourlyForecastDrawsTemperatureLineAndPrecipitationBars() {
        val layout = LinearLayout(context)
        val chart = CombinedChart(context)
        val hours = listOf(hour(0, "2ºC", "0mm"), hour(1, "8ºC", "1.5mm"), hour(2, "5ºC", "3mm"))
        val positions = ArrayList<Int>()
        // Collects the second value of each pair the line renderer emits; the test expects 0, 1
        // and 2 among them, one per hour.
        LineChartRenderer.observable.subscribe { positions.add(it.second) }

        WeatherByHourChart(context, layout, chart, hours).render()
        val bitmap = draw(chart)

        assertEquals(View.VISIBLE, layout.visibility)
        // Temperatures span 2 to 8 and precipitation 0 to 3; the test pins the limits the chart
        // derives from them: left axis -8 to 18, right axis up to 24.
        assertEquals(-8f, chart.axisLeft.axisMinimum, 0.001f)
        assertEquals(18f, chart.axisLeft.axisMaximum, 0.001f)
        assertEquals(24f, chart.axisRight.axisMaximum, 0.001f)
        assertEquals(2, chart.data.dataSetCount)
        // #FF01BFFF is the colour the test expects for the precipitation bars; the empty-chart
        // test checks that it is absent.
        assertTrue("precipitation bars drawn", bitmap.hasColor(Color.parseColor("#FF01BFFF")))
        assertTrue("temperature points told to the axis views", positions.containsAll(listOf(0, 1, 2)))
    }

    @Test
    fun noHourlyForecastHidesTheChart() {
        val layout = LinearLayout(context)
        val chart = CombinedChart(context)

        // An empty list: the layout is expected to be GONE and no bar colour drawn.
        WeatherByHourChart(context, layout, chart, emptyList()).render()
        val bitmap = draw(chart)

        assertEquals(View.GONE, layout.visibility)
        assertTrue(!bitmap.hasColor(Color.parseColor("#FF01BFFF")))
    }
}
