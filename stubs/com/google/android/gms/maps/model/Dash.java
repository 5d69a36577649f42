package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' polyline pattern dash (play-services-maps, a renderer on Play
 * services, which can't be had here).
 */
public final class Dash extends PatternItem {
    public Dash(float length) {
        super(length);
    }
}
