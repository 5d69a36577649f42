package com.syrivan.skitudelibrary.charting.animation;

/**
 * Holds the fraction of the data a renderer draws along x and y; 1 draws everything.
 */
public class ChartAnimator {

    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        // Clamped to 0..1: 1.5 becomes 1 and -0.2 becomes 0.
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
