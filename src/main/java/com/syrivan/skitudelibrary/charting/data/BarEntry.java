package com.syrivan.skitudelibrary.charting.data;

/**
 * One bar: its x position and height.
 */
public class BarEntry extends Entry {

    /**
     * y is the bar's height; a negative y draws below zero.
     */
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
