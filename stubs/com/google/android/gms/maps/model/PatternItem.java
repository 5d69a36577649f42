package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' polyline pattern piece (play-services-maps, a renderer on Play
 * services, which can't be had here): a dash or a gap of a length in pixels.
 */
public class PatternItem {
    public final float length;

    PatternItem(float length) {
        this.length = length;
    }
}
