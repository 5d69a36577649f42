/*
 * Draws bars with lines on top from one CombinedData. Its renderers read the bar and line parts
 * through the provider getters here and place them with the inherited pixel mapping.
 * BarLineChartBase calls drawData inside the content clip, and bars go first so lines overlay
 * them.
 */
package com.syrivan.skitudelibrary.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.syrivan.skitudelibrary.charting.data.BarData;
import com.syrivan.skitudelibrary.charting.data.CombinedData;
import com.syrivan.skitudelibrary.charting.data.LineData;
import com.syrivan.skitudelibrary.charting.interfaces.dataprovider.BarDataProvider;
import com.syrivan.skitudelibrary.charting.interfaces.dataprovider.LineDataProvider;
import com.syrivan.skitudelibrary.charting.renderer.BarChartRenderer;
import com.syrivan.skitudelibrary.charting.renderer.LineChartRenderer;

/**
 * A chart of bars with lines drawn over them.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> implements BarDataProvider, LineDataProvider {

    /**
     * Superclass field initialisers have already run, so these renderers get the same animator and
     * viewport handler that Chart holds and drawChart updates.
     */
    protected BarChartRenderer mBarRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    protected LineChartRenderer mLineRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public BarData getBarData() {
        // Returns null when the chart has no data.
        return mData == null ? null : mData.getBarData();
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Each renderer draws its shapes before its values, so value labels sit above them.
        if (getBarData() != null) {
            mBarRenderer.drawData(canvas);
            mBarRenderer.drawValues(canvas);
        }
        mLineRenderer.drawData(canvas);
        mLineRenderer.drawValues(canvas);
    }
}
