package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' tile source (play-services-maps, a renderer on Play services,
 * which can't be had here): what a tile overlay draws from; this map draws no tiles, so it asks for
 * none.
 */
public interface TileProvider {
}
