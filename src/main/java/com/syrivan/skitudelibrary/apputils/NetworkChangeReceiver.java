/*
 * Starts the application's upload queue when a connectivity change broadcast arrives and the
 * device reports a Wi-Fi or mobile connection. Broadcasts with other actions, or a no-network
 * status, do nothing.
 */
package com.syrivan.skitudelibrary.apputils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrivan.skitudelibrary.SkitudeApplication;

public class NetworkChangeReceiver
        extends BroadcastReceiver {

    @SuppressLint ("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(final Context context, final Intent intent) {

        int status = Connections.getConnectivityStatusString(context);

        // The status is computed before the action check, but it only matters for the
        // connectivity-change action.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            if (status != Connections.NETWORK_STATUS_NOT_CONNECTED) {
                SkitudeApplication.getInstance().startUploadQueueIfNeeded();
            }
        }
    }
}
