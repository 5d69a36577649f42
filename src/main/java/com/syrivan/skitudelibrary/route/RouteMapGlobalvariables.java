/*
 * Holds route-tracking state in static fields, so all code in the process shares one copy. The
 * state covers geofence polygons, the last audio played, the route id, and flags for a running
 * service, countdown, a finished route, an end by geofence and an opening from QR. Each getter
 * returns the value last given to its setter, and no method resets them, so values persist until
 * overwritten or the process ends. Fields never set read as null, false or 0.
 */
package com.syrivan.skitudelibrary.route;

import com.syrivan.skitudelibrary.geofence.PoligonGeofence;

import java.util.ArrayList;

public class RouteMapGlobalvariables {
    /**
     * The list is stored by reference, so later changes the caller makes to it are seen by every
     * reader.
     */
    private static ArrayList<PoligonGeofence> geofenceArray;
    /**
     * Null until setLastAudioPlayed is first called.
     */
    private static String lastAudioPlayed;
    private static boolean endedWithGeofence;
    private static boolean serviceRunning;
    private static boolean countdownEnabled;
    private static boolean routeFinished;
    /**
     * 0 until setRouteId is called.
     */
    private static int routeId;
    private static boolean isFromQR;

    public static ArrayList<PoligonGeofence> getGeofenceArray() {
        return geofenceArray;
    }

    public static void setGeofenceArray(ArrayList<PoligonGeofence> geofenceArray) {
        RouteMapGlobalvariables.geofenceArray = geofenceArray;
    }

    public static String getLastAudioPlayed() {
        return lastAudioPlayed;
    }

    public static void setLastAudioPlayed(String lastAudioPlayed) {
        RouteMapGlobalvariables.lastAudioPlayed = lastAudioPlayed;
    }

    public static boolean isEndedWithGeofence() {
        return endedWithGeofence;
    }

    public static void setEndedWithGeofence(boolean endedWithGeofence) {
        RouteMapGlobalvariables.endedWithGeofence = endedWithGeofence;
    }

    public static boolean isServiceRunning() {
        return serviceRunning;
    }

    public static void setServiceRunning(boolean serviceRunning) {
        RouteMapGlobalvariables.serviceRunning = serviceRunning;
    }

    public static boolean isCountdownEnabled() {
        return countdownEnabled;
    }

    public static void setCountdownEnabled(boolean countdownEnabled) {
        RouteMapGlobalvariables.countdownEnabled = countdownEnabled;
    }

    public static boolean isRouteFinished() {
        return routeFinished;
    }

    public static void setRouteFinished(boolean routeFinished) {
        RouteMapGlobalvariables.routeFinished = routeFinished;
    }

    public static int getRouteId() {
        return routeId;
    }

    public static void setRouteId(int routeId) {
        RouteMapGlobalvariables.routeId = routeId;
    }

    public static boolean isFromQR() {
        return isFromQR;
    }

    public static void setIsFromQR(boolean isFromQR) {
        RouteMapGlobalvariables.isFromQR = isFromQR;
    }
}
