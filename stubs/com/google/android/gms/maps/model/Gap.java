package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' polyline pattern gap (play-services-maps, a renderer on Play
 * services, which can't be had here).
 */
public final class Gap extends PatternItem {
    public Gap(float length) {
        super(length);
    }
}
