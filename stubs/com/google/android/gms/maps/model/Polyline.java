package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' map polyline (play-services-maps, a renderer on Play services,
 * which can't be had here): its points and looks, and the map's list of polylines that remove()
 * takes it out of.
 */
public final class Polyline {
    private final List<Polyline> onMap;
    private final List<LatLng> points;
    private int color;
    private float width;
    private float zIndex;
    private boolean visible = true;
    private List<PatternItem> pattern;

    public Polyline(PolylineOptions options, List<Polyline> onMap) {
        this.onMap = onMap;
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
        zIndex = options.zIndex;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPattern(List<PatternItem> pattern) {
        this.pattern = pattern;
    }

    public void remove() {
        onMap.remove(this);
    }
}
