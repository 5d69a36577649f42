/*
 * Answers two device questions through static helpers: whether location services are on, and what
 * kind of network is active. getConnectivityStatus returns a TYPE_ value, and
 * getConnectivityStatusString maps it onto the matching NETWORK_STATUS value.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;

public class Connections {

    /**
     * Status codes returned by getConnectivityStatusString. Their numbers are the same as the
     * matching TYPE_ values.
     */
    public static final int NETWORK_STATUS_NOT_CONNECTED = 0;
    public static final int NETWORK_STAUS_WIFI = 1;
    public static final int NETWORK_STATUS_MOBILE = 2;

    /**
     * Transport codes returned by getConnectivityStatus. They are public and not final, so any
     * code can reassign them.
     */
    public static int TYPE_WIFI = 1;
    public static int TYPE_MOBILE = 2;
    public static int TYPE_NOT_CONNECTED = 0;

    public static boolean isLocationEnabled(Context context){
        // From API 28, LocationManager reports location on or off directly. Older versions read
        // the secure LOCATION_MODE setting instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            boolean gps_enabled;

            gps_enabled = service.isLocationEnabled();

            return gps_enabled;

        } else{

            int locationMode;

            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                // If the setting cannot be read, location counts as disabled.
                return false;
            }

            // Any mode other than OFF, such as battery saving or high accuracy, counts as enabled.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        }
    }

    public static int getConnectivityStatus(Context context) {

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetwork returns null when nothing is connected. Capabilities are then null too,
        // which leads to TYPE_NOT_CONNECTED.
        final Network active = cm.getActiveNetwork();

        final NetworkCapabilities nc = cm.getNetworkCapabilities(active);
        if (nc != null) {
            // Wi-Fi is tested first, so a network that reports both Wi-Fi and cellular transports
            // counts as Wi-Fi. Other transports, such as Ethernet, fall through to not connected.
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return TYPE_WIFI;
            } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {

                return TYPE_MOBILE;
            }
        }

        return TYPE_NOT_CONNECTED;

    }

    /**
     * Returns an int status code, not text. A conn value that matches no TYPE_ constant leaves
     * status at 0, which means not connected.
     */
    public static int getConnectivityStatusString(Context context) {
        int conn = Connections.getConnectivityStatus(context);
        int status = 0;
        if (conn == Connections.TYPE_WIFI) {
            status = Connections.NETWORK_STAUS_WIFI;
        } else if (conn == Connections.TYPE_MOBILE) {
            status = Connections.NETWORK_STATUS_MOBILE;
        } else if (conn == Connections.TYPE_NOT_CONNECTED) {
            status = Connections.NETWORK_STATUS_NOT_CONNECTED;
        }
        return status;
    }
}
