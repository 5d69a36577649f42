package com.google.android.gms.maps;

/**
 * Stand-in for Google Play services' map UI settings (play-services-maps, a renderer on Play
 * services, which can't be had here): the switches the app sets, kept on the map.
 */
public final class UiSettings {
    private boolean allGesturesEnabled = true;
    private boolean myLocationButtonEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        // Nothing here reads this switch. In Play services it turns the map's gestures off.
        allGesturesEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
