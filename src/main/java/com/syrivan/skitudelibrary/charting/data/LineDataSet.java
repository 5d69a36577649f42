/*
 * Adds line styling to DataSet: the drawing mode, the fill below the line, circles, line width,
 * curve intensity and the highlight line. Every setter only stores its value, except the cubic
 * intensity, which is clamped.
 */
package com.syrivan.skitudelibrary.charting.data;

import android.graphics.Color;

import com.syrivan.skitudelibrary.charting.formatter.IFillFormatter;
import com.syrivan.skitudelibrary.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Entries joined by a line, optionally filled down to the fill formatter's position.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /**
     * How the points are joined: straight, stepped, or by a curve.
     */
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mMode = Mode.LINEAR;
    /**
     * Matches DataSet's default line colour.
     */
    private int mFillColor = Color.rgb(140, 234, 255);
    /**
     * Alpha on the 0 to 255 scale, applied to the fill colour.
     */
    private int mFillAlpha = 85;
    private boolean mDrawFilled = false;
    /**
     * Null until set.
     */
    private IFillFormatter mFillFormatter;
    private boolean mDrawCircles = true;
    private float mLineWidth = 2.5f;
    private float mCubicIntensity = 0.2f;
    private boolean mDrawHorizontalHighlightIndicator = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillAlpha() {
        return mFillAlpha;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public IFillFormatter getFillFormatter() {
        return mFillFormatter;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        mFillFormatter = formatter;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    public void setCubicIntensity(float intensity) {
        // Clamps the intensity to between 0.05 and 1: 0 becomes 0.05 and 2 becomes 1.
        mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }
}
