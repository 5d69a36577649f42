package com.syrivan.skitudelibrary.poi;

/**
 * A point, or a vector between two points, in degrees of latitude and longitude.
 */
public class PointSegment {

    public double lat;
    public double lon;

    /**
     * Also used as the difference between two points, so values can be negative or small deltas.
     */
    public PointSegment(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
