package com.syrivan.core.ui.xml.weather.views.charts

import android.graphics.Canvas
import com.syrivan.skitudelibrary.charting.animation.ChartAnimator
import com.syrivan.skitudelibrary.charting.data.BarDataSet
import com.syrivan.skitudelibrary.charting.interfaces.dataprovider.BarDataProvider
import com.syrivan.skitudelibrary.charting.renderer.BarChartRenderer
import com.syrivan.skitudelibrary.charting.utils.Utils
import com.syrivan.skitudelibrary.charting.utils.ViewPortHandler

class WeatherBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(
    chart,
    animator,
    viewPortHandler
) {

    /**
     * Places each positive bar value label below the bar's bottom edge, offset by one text height.
     */
    override fun drawValues(c: Canvas) {
        val barData = mChart.data

        val dataSets = barData.dataSets
            .filterIsInstance<BarDataSet>()

        val valueOffsetPlus = Utils.convertDpToPixel(2f)


        // Index i is shared by the filtered BarDataSet list and mBarBuffers, so both must hold a
        // set for every index up to dataSetCount.
        for (i in 0 until mChart.barData.dataSetCount) {

            val dataSet = dataSets[i]

            applyValueTextStyle(dataSet)

            // The height of a digit plus a 2dp gap, used as the label's offset below the bar
            // bottom.
            val valueTextHeight = Utils.calcTextHeight(mValuePaint, "8") + valueOffsetPlus

            // Only the animated fraction phaseX of the buffer is walked. For example, phaseX 0.5
            // over 8 bars (32 floats) covers the first 4 bars.
            val buffer = mBarBuffers[i]

            // Each bar occupies four buffer slots: left, top, right, bottom
            for (bufferIdx in 0 until (buffer.buffer.size * mAnimator.phaseX).toInt() step 4) {

                val top = buffer.buffer[bufferIdx + 1]
                val bottom = buffer.buffer[bufferIdx + 3]

                val x: Float = (buffer.buffer[bufferIdx]+buffer.buffer[bufferIdx+2])/2f

                // Bars come from left to right, so the first bar centre past the right edge ends
                // the loop for this set.
                if (!mViewPortHandler.isInBoundsRight(x)) break

                if (mViewPortHandler.isInBoundsY(top)  && mViewPortHandler.isInBoundsLeft(x)) {
                    val entry = dataSet.getEntryForIndex(bufferIdx/4)
                    val value = entry.y

                    // Only positive values get a label
                    if(value > 0f) drawValue(
                        c, dataSet.valueFormatter, value, entry, i, x,
                        bottom + valueTextHeight,
                        dataSet.getValueTextColor(bufferIdx / 4)
                    )
                }
            }
        }



    }
}
