/*
 * Maps chart values to pixels and draws the axes around an abstract data layer. Each drawChart
 * recomputes axis ranges from mData, sizes margins from label text, fits the viewport, then draws
 * the y axes, the x axis and finally the subclass's drawData, clipped to the content rectangle.
 * getPixelX and getPixelY are what renderers use to place values. They depend on the visible x
 * window: it starts at mViewStartX, clamped during the draw, and spans at most
 * mVisibleXRangeMaximum units.
 */
package com.syrivan.skitudelibrary.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.syrivan.skitudelibrary.charting.components.AxisBase;
import com.syrivan.skitudelibrary.charting.components.XAxis;
import com.syrivan.skitudelibrary.charting.components.YAxis;
import com.syrivan.skitudelibrary.charting.data.ChartData;
import com.syrivan.skitudelibrary.charting.interfaces.dataprovider.ChartDataProvider;
import com.syrivan.skitudelibrary.charting.utils.Utils;

/**
 * A chart with an x axis and a left and a right y axis: it lays out the content area, draws grid,
 * axis lines and labels, and maps values to pixels for its renderers. When fewer x units are
 * visible than the data spans, the view is moved along x with moveViewToX.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> implements ChartDataProvider {

    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected int mBorderColor = 0xff000000;
    protected boolean mScaleEnabled = true;
    /**
     * Float.MAX_VALUE means no limit, so the whole x axis range is shown.
     */
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    /**
     * NaN means the view was never moved, and the window starts at the axis minimum.
     */
    protected float mViewStartX = Float.NaN;
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    /**
     * Moves the visible range so it starts at xValue.
     */
    public void moveViewToX(float xValue) {
        // The start is stored unclamped; visibleXMin clamps it at every draw, so a value set
        // before data arrives still works once ranges are known.
        mViewStartX = xValue;
        invalidate();
    }

    /**
     * The x range shown: the whole axis, or at most mVisibleXRangeMaximum units from the view's
     * start.
     */
    protected float visibleXMin() {
        if (Float.isNaN(mViewStartX)) return mXAxis.mAxisMinimum;
        // Example: axis 0..100, range limit 20, start 90 gives min(90, 80) = 80, so the window is
        // 80..100 and never runs past the end; a start of -5 gives max(0, -5) = 0.
        return Math.max(mXAxis.mAxisMinimum, Math.min(mViewStartX, mXAxis.mAxisMaximum - visibleXRange()));
    }

    protected float visibleXRange() {
        // Example: axis range 50 with limit 20 gives 20; with limit MAX_VALUE it gives 50.
        return Math.min(mXAxis.getRange(), mVisibleXRangeMaximum);
    }

    protected void calcMinMax() {
        // Ranges are rebuilt on every draw, so new data shows after setData. Chart.onDraw calls
        // drawChart only when mData is non-null and has entries.
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    @Override
    public float getPixelX(float x) {
        // Example: content left 40 px, width 200 px, window 80..100: x = 90 maps to 40 + 10 / 20 *
        // 200 = 140.
        return mViewPortHandler.contentLeft() + (x - visibleXMin()) / visibleXRange() * mViewPortHandler.contentWidth();
    }

    @Override
    public float getPixelY(float y, YAxis.AxisDependency axis) {
        YAxis a = getAxis(axis);
        // Subtracting from contentBottom flips the axis because canvas y grows downward: the axis
        // minimum lands on the bottom edge and the maximum on the top.
        return mViewPortHandler.contentBottom() - (y - a.mAxisMinimum) / a.getRange() * mViewPortHandler.contentHeight();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        // One label height is 1.5 times the larger of the left y and x text sizes in pixels. A
        // side with labels gets two of these, the bottom one, and sides without labels get 5 dp.
        float label = Utils.convertDpToPixel(Math.max(mAxisLeft.getTextSize(), mXAxis.getTextSize())) * 1.5f;
        float left = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? label * 2f : Utils.convertDpToPixel(5f);
        float right = mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? label * 2f : Utils.convertDpToPixel(5f);
        float bottom = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? label : Utils.convertDpToPixel(5f);
        // The dimensions are set before restrainViewPort, so the content rectangle is always
        // derived from the current view size.
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, Utils.convertDpToPixel(5f), right, bottom);
        drawYAxis(canvas, mAxisLeft, mViewPortHandler.contentLeft() - Utils.convertDpToPixel(4f), Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, mViewPortHandler.contentRight() + Utils.convertDpToPixel(4f), Paint.Align.LEFT);
        drawXAxis(canvas);
        // The clip keeps data outside the window or axis range out of the margins. The restore
        // lets Chart.onDraw draw the description and legend unclipped afterwards.
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restore();
    }

    protected abstract void drawData(Canvas canvas);

    /**
     * Returns labelCount evenly spaced values from min to max inclusive. Example: 0..10 with 6
     * labels steps by 2. With granularity 5, enabled and not forced, the step rises to 5 and the
     * count drops to 3: 0, 5, 10. Math.max keeps a negative count from failing the array
     * allocation.
     */
    private float[] axisValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        float step = (max - min) / (count - 1);
        if (!axis.isForceLabelsEnabled() && axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
            count = (int) ((max - min) / step) + 1;
        }
        float[] values = new float[Math.max(count, 0)];
        for (int i = 0; i < values.length; i++) values[i] = min + step * i;
        return values;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float textX, Paint.Align align) {
        if (!axis.isEnabled()) return;
        mAxisPaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        mAxisPaint.setTextAlign(align);
        for (float v : axisValues(axis, axis.mAxisMinimum, axis.mAxisMaximum)) {
            // The grid line and label share this y; the text baseline is shifted down by a third
            // of the text size so the label sits roughly centred on the line.
            float y = getPixelY(v, axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(axis.getGridColor());
                mAxisPaint.setStrokeWidth(1f);
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mAxisPaint.setColor(axis.getTextColor());
                canvas.drawText(axis.getFormattedLabel(v), textX, y + mAxisPaint.getTextSize() / 3f, mAxisPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(axis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(Utils.convertDpToPixel(axis.getAxisLineWidth()));
            // The axis line runs along the content edge on the axis's own side.
            float x = axis.getAxisDependency() == YAxis.AxisDependency.LEFT
                    ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        // X labels cover only the visible window, not the whole axis.
        float min = visibleXMin();
        mAxisPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        mAxisPaint.setTextAlign(Paint.Align.CENTER);
        float[] values = axisValues(mXAxis, min, min + visibleXRange());
        // With centred labels, each label moves half a step right of its grid line; for values 0,
        // 5, 10 that is 2.5 units. At least two values are needed to know the step.
        float half = values.length > 1 && mXAxis.isCenterAxisLabelsEnabled() ? (values[1] - values[0]) / 2f : 0f;
        for (float v : values) {
            float x = getPixelX(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(mXAxis.getGridColor());
                mAxisPaint.setStrokeWidth(1f);
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mAxisPaint.setColor(mXAxis.getTextColor());
                canvas.drawText(mXAxis.getFormattedLabel(v), getPixelX(v + half),
                        mViewPortHandler.contentBottom() + mAxisPaint.getTextSize() * 1.2f, mAxisPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(Utils.convertDpToPixel(mXAxis.getAxisLineWidth()));
            // Only the axis line follows the position; labels are always drawn below the content
            // bottom.
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                    ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
        }
    }
}
