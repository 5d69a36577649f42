/*
 * Plots line data sets by handing all drawing to one renderer, which reads the chart back through
 * its LineDataProvider view. Each draw renders the data first and then the value labels.
 */
package com.syrivan.skitudelibrary.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.syrivan.skitudelibrary.charting.data.LineData;
import com.syrivan.skitudelibrary.charting.interfaces.dataprovider.LineDataProvider;
import com.syrivan.skitudelibrary.charting.renderer.LineChartRenderer;

/**
 * A chart of lines.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    /**
     * Built when field initializers run, which is after the superclass constructor, so it receives
     * whatever mAnimator and mViewPortHandler hold at that point.
     */
    protected LineChartRenderer mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Lines go down before their labels so the labels paint over the lines.
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
    }
}
