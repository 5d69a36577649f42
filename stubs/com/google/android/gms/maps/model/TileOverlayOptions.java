package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' tile overlay options (play-services-maps, a renderer on Play
 * services, which can't be had here).
 */
public final class TileOverlayOptions {
    TileProvider tileProvider;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }
}
