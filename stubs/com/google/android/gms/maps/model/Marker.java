package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for Google Play services' map marker (play-services-maps, a renderer on Play services,
 * which can't be had here): the options it was added with, whether its info window shows, and the
 * map's list of markers that remove() takes it out of.
 */
public final class Marker {
    private final List<Marker> onMap;
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final float alpha;
    private final boolean visible;
    private String title;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, List<Marker> onMap) {
        this.onMap = onMap;
        position = options.position;
        title = options.title;
        icon = options.icon;
        alpha = options.alpha;
        visible = options.visible;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only sets a flag; the library opens the window on screen.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void remove() {
        onMap.remove(this);
    }
}
