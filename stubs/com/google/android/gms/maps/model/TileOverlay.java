package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for Google Play services' map tile overlay (play-services-maps, a renderer on Play
 * services, which can't be had here): its tile provider, and the map's list of overlays that
 * remove() takes it out of. No tile is fetched, so none is cached.
 */
public final class TileOverlay {
    private final List<TileOverlay> onMap;
    private final TileProvider tileProvider;

    public TileOverlay(TileOverlayOptions options, List<TileOverlay> onMap) {
        this.onMap = onMap;
        tileProvider = options.tileProvider;
    }

    public void remove() {
        onMap.remove(this);
    }

    public void clearTileCache() {
    }
}
