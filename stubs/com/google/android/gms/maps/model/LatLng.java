package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' map coordinate (play-services-maps, a renderer on Play
 * services, which can't be had here): a latitude and longitude in degrees, equal to another of the
 * same two values.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Unlike the library, no latitude clamping or longitude wrapping.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLng && Double.compare(latitude, ((LatLng) o).latitude) == 0
                && Double.compare(longitude, ((LatLng) o).longitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
