package com.syrivan.core.ui.xml.weather.views.charts

import com.syrivan.skitudelibrary.charting.formatter.IFillFormatter
import com.syrivan.skitudelibrary.charting.interfaces.dataprovider.LineDataProvider
import com.syrivan.skitudelibrary.charting.interfaces.datasets.ILineDataSet
import kotlin.math.abs

class CustomFillFormatter : IFillFormatter{
    override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
        // Fills down to three times the magnitude of the lowest y value below zero. For example,
        // yMin = -2 gives a fill line at -6. A null dataSet throws.
        return abs(dataSet!!.yMin) * -3
    }
}
