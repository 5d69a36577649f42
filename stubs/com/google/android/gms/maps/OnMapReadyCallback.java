package com.google.android.gms.maps;

/**
 * Stand-in for Google Play services' map-ready callback (play-services-maps, a renderer on Play
 * services, which can't be had here): told the map once the map view hands it over.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
