/*
 * Immutable colour band for one range of speeds, as a colour string and its lower and upper bound.
 */
package com.syrivan.skitudelibrary.trackdetail;

/**
 * The colour a track is drawn in between two speeds.
 */
public class SpeedStyle {

    private final String color;
    /**
     * Boxed from primitive constructor arguments, so neither bound is ever null.
     */
    private final Double min_speed;
    private final Double max_speed;

    public SpeedStyle(String color, double min_speed, double max_speed) {
        this.color = color;
        this.min_speed = min_speed;
        this.max_speed = max_speed;
    }

    public String getColor() {
        return color;
    }

    public Double getMin_speed() {
        return min_speed;
    }

    public Double getMax_speed() {
        return max_speed;
    }
}
