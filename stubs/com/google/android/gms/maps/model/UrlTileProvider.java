package com.google.android.gms.maps.model;

import java.net.URL;

/**
 * Stand-in for Google Play services' web tile source (play-services-maps, a renderer on Play
 * services, which can't be had here): tiles of a size, each at the URL the subclass gives for its
 * x, y and zoom.
 */
public abstract class UrlTileProvider implements TileProvider {
    private final int width;
    private final int height;

    public UrlTileProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);
}
