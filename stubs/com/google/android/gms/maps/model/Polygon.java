package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' map polygon (play-services-maps, a renderer on Play services,
 * which can't be had here): its points and looks, and the map's list of polygons that remove()
 * takes it out of.
 */
public final class Polygon {
    private final List<Polygon> onMap;
    private final List<LatLng> points;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;
    private final float zIndex;

    public Polygon(PolygonOptions options, List<Polygon> onMap) {
        this.onMap = onMap;
        points = new ArrayList<>(options.points);
        fillColor = options.fillColor;
        strokeColor = options.strokeColor;
        strokeWidth = options.strokeWidth;
        zIndex = options.zIndex;
    }

    public void remove() {
        onMap.remove(this);
    }
}
