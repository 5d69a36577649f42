package com.syrivan.skitudelibrary.charting.components;

import android.graphics.Color;

/**
 * What every chart component shares: whether it is drawn, and its text size and colour.
 */
public abstract class ComponentBase {

    /**
     * Every component starts enabled, with 10 dp black text; the fields are protected, so
     * subclasses can set them without going through the setters.
     */
    protected boolean mEnabled = true;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /**
     * The size in dp; the chart converts it to pixels when it draws.
     */
    public float getTextSize() {
        return mTextSize;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
