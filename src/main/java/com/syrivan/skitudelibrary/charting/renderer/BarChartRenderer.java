/*
 * Turns each bar entry into a pixel rectangle and draws it. drawData rebuilds mBarBuffers from the
 * current BarData on every call and fills each rectangle in its entry's colour. drawValues reads
 * those same buffers to place text above each bar, so it uses the positions from the last drawData
 * and draws nothing before the first one.
 */
package com.syrivan.skitudelibrary.charting.renderer;

import android.graphics.Canvas;

import com.syrivan.skitudelibrary.charting.animation.ChartAnimator;
import com.syrivan.skitudelibrary.charting.data.BarData;
import com.syrivan.skitudelibrary.charting.data.BarDataSet;
import com.syrivan.skitudelibrary.charting.data.BarEntry;
import com.syrivan.skitudelibrary.charting.interfaces.dataprovider.BarDataProvider;
import com.syrivan.skitudelibrary.charting.utils.Utils;
import com.syrivan.skitudelibrary.charting.utils.ViewPortHandler;

/**
 * Draws bar data: each bar's left, top, right and bottom in pixels go to its set's buffer, then
 * are filled in the set's colour.
 */
public class BarChartRenderer extends DataRenderer {

    /**
     * Four floats a bar: left, top, right, bottom.
     */
    public static class BarBuffer {
        /**
         * Entry j owns slots j*4 to j*4+3, so the array holds four floats per entry.
         */
        public float[] buffer;

        public BarBuffer(int size) {
            buffer = new float[size];
        }
    }

    protected BarDataProvider mChart;
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    protected void initBuffers() {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            mBarBuffers = new BarBuffer[0];
            return;
        }
        mBarBuffers = new BarBuffer[barData.getDataSetCount()];
        // Bars are centred on x: with bar width 0.8, an entry at x=3 spans 2.6 to 3.4 before
        // conversion to pixels.
        float half = barData.getBarWidth() / 2f;
        for (int i = 0; i < mBarBuffers.length; i++) {
            BarDataSet set = barData.getDataSetByIndex(i);
            BarBuffer b = new BarBuffer(set.getEntryCount() * 4);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                // The Y phase scales the value, so bars grow from zero as the phase rises to 1.
                float y = e.getY() * mAnimator.getPhaseY();
                b.buffer[j * 4] = mChart.getPixelX(e.getX() - half);
                // Top takes the larger of the value and zero and bottom the smaller, so every bar
                // spans from zero to its value: y=-2 gives 0 and -2, and y=5 gives 5 and 0.
                b.buffer[j * 4 + 1] = mChart.getPixelY(Math.max(y, 0f), set.getAxisDependency());
                b.buffer[j * 4 + 2] = mChart.getPixelX(e.getX() + half);
                b.buffer[j * 4 + 3] = mChart.getPixelY(Math.min(y, 0f), set.getAxisDependency());
            }
            mBarBuffers[i] = b;
        }
    }

    @Override
    public void drawData(Canvas c) {
        initBuffers();
        BarData barData = mChart.getBarData();
        for (int i = 0; i < mBarBuffers.length; i++) {
            BarDataSet set = barData.getDataSetByIndex(i);
            float[] buffer = mBarBuffers[i].buffer;
            for (int j = 0; j < buffer.length; j += 4) {
                mRenderPaint.setColor(set.getColor(j / 4));
                c.drawRect(buffer[j], buffer[j + 1], buffer[j + 2], buffer[j + 3], mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        // The text baseline sits 4.5 dp above the bar's top edge.
        float offset = Utils.convertDpToPixel(4.5f);
        for (int i = 0; i < mBarBuffers.length; i++) {
            BarDataSet set = barData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            float[] buffer = mBarBuffers[i].buffer;
            for (int j = 0; j < buffer.length; j += 4) {
                float x = (buffer[j] + buffer[j + 2]) / 2f;
                // The first bar centred past the right edge ends this set, so later bars get no
                // text; bars left of the area are only skipped.
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                if (!mViewPortHandler.isInBoundsLeft(x)) continue;
                BarEntry e = set.getEntryForIndex(j / 4);
                drawValue(c, set.getValueFormatter(), e.getY(), e, i, x, buffer[j + 1] - offset,
                        set.getValueTextColor(j / 4));
            }
        }
    }
}
