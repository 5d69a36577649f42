/*
 * A point with a fixed x and a changeable y; x has no setter.
 */
package com.syrivan.skitudelibrary.charting.data;

/**
 * One data point: x and y.
 */
public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
