package com.syrivan.skitudelibrary.geofence;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Tells whether a position lies inside a polygon.
 */
public class PoligonGeofenceHelper {

    /**
     * Ray casting: counts the polygon's edges crossed by the line from the point eastwards; an odd
     * count is inside. A polygon of fewer than three nodes holds no point.
     */
    public static boolean pointIsInRegion(double lat, double lon, List<LatLng> polygon) {
        if (polygon == null || polygon.size() < 3) return false;
        boolean inside = false;
        // j trails i, so the first edge joins the last node to the first; the polygon need not
        // repeat its starting node.
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            // The first test makes the two latitudes differ, so the division below never divides
            // by zero and horizontal edges are skipped.
            if ((a.latitude > lat) != (b.latitude > lat)
                    && lon < (b.longitude - a.longitude) * (lat - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
