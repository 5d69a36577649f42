package com.syrivan.core.ui.xml.weather.views.charts

import com.syrivan.skitudelibrary.charting.components.AxisBase
import com.syrivan.skitudelibrary.charting.formatter.IAxisValueFormatter
import kotlin.math.ceil

/**
 * Rounds up before converting to Int, so 3.2 shows as 4º and -3.8 as -3º.
 */
class VerticalAxisFormatter : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String = "${ceil(value).toInt()}º"
}
