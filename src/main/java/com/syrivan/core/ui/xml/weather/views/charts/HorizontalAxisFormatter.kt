package com.syrivan.core.ui.xml.weather.views.charts

import com.syrivan.skitudelibrary.charting.components.AxisBase
import com.syrivan.skitudelibrary.charting.formatter.IAxisValueFormatter
import kotlin.math.ceil

class HorizontalAxisFormatter: IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // Zero is left unlabelled. Every other value is rounded up to a whole number, so 2.1 is
        // shown as "3".
        return when(value){
            0F -> ""
            else -> ceil(value).toInt().toString()
        }
    }

}
