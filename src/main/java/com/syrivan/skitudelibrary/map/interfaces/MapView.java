/*
 * Callback the presenter uses to recenter the displayed map on coordinates.
 */
package com.syrivan.skitudelibrary.map.interfaces;

public interface MapView {
    void setMapCenterTo(double latitude, double longitude);
}
