package com.syrivan.skitudelibrary.geofence;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * A resort area as the polygon of its nodes.
 */
public class PoligonGeofence {

    /**
     * This starts empty. The setter keeps the caller's list itself, not a copy.
     */
    private ArrayList<LatLng> mLatLngArray = new ArrayList<>();

    public ArrayList<LatLng> getmLatLngArray() {
        return mLatLngArray;
    }

    public void setmLatLngArray(ArrayList<LatLng> mLatLngArray) {
        this.mLatLngArray = mLatLngArray;
    }
}
