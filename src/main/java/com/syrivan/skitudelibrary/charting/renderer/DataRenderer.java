/*
 * Holds the animator, the viewport and the two paints that concrete renderers share; subclasses
 * draw the data shapes with mRenderPaint and the value labels through drawValue with mValuePaint.
 */
package com.syrivan.skitudelibrary.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.syrivan.skitudelibrary.charting.animation.ChartAnimator;
import com.syrivan.skitudelibrary.charting.data.DataSet;
import com.syrivan.skitudelibrary.charting.data.Entry;
import com.syrivan.skitudelibrary.charting.formatter.IValueFormatter;
import com.syrivan.skitudelibrary.charting.utils.Utils;
import com.syrivan.skitudelibrary.charting.utils.ViewPortHandler;

/**
 * Draws a chart's data and the value texts beside it.
 */
public abstract class DataRenderer {

    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    /**
     * Anti-aliased and filled by default; a subclass may restyle it, as the line renderer does for
     * strokes.
     */
    protected Paint mRenderPaint;
    protected Paint mValuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Centre alignment makes the x given to drawValue the middle of the text.
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    protected void applyValueTextStyle(DataSet<?> set) {
        // The set's text size is in dp and is converted to pixels, e.g. 10 dp at density 2 gives
        // 20 px.
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
    }

    /**
     * Draws the formatter's text for value centred on x, with its baseline at y; a set without a
     * formatter shows the value itself.
     */
    public void drawValue(Canvas c, IValueFormatter formatter, float value, Entry entry, int dataSetIndex,
                          float x, float y, int color) {
        mValuePaint.setColor(color);
        // Without a formatter the text is the float's Java string form, so 12 shows as 12.0.
        String text = formatter != null
                ? formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler)
                : String.valueOf(value);
        c.drawText(text, x, y, mValuePaint);
    }
}
