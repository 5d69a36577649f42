/*
 * Keeps the content rectangle in pixels, set from the chart size minus margins, and tests points
 * against it with a small tolerance.
 */
package com.syrivan.skitudelibrary.charting.utils;

import android.graphics.RectF;

/**
 * The part of the chart view the data is drawn in, in pixels.
 */
public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // Right and bottom come from the stored chart size, so setChartDimens must run first;
        // until it does, both start from 0.
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public boolean isInBoundsLeft(float x) {
        // Allows a point up to 1 px left of the left edge.
        return mContentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        // Truncates to two decimals toward zero, then allows 1 px past the edge: with right 100, x
        // 100.999 becomes 100.99 and passes, while x 101.5 fails.
        x = (float) ((int) (x * 100.f)) / 100.f;
        return mContentRect.right >= x - 1;
    }

    public boolean isInBoundsTop(float y) {
        return mContentRect.top <= y;
    }

    public boolean isInBoundsBottom(float y) {
        y = (float) ((int) (y * 100.f)) / 100.f;
        return mContentRect.bottom >= y;
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }
}
