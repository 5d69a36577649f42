/*
 * Receives geofencing intents from Play Services and logs events that carry an error. On an enter
 * transition it posts the triggering geofences to the default EventBus as a
 * showGeofenceNotification event. Subscribers of that bus decide how to display it.
 */
package com.syrivan.skitudelibrary.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.syrivan.skitudelibrary.EventBusEvents
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import org.greenrobot.eventbus.EventBus

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)

        // An errored event stops processing here, and its status code is turned into a readable
        // name for the log.
        if (geofencingEvent != null && geofencingEvent.hasError()) {
            val errorMessage = GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
            Log.e("GeofenceBroadcastReceiverERR", errorMessage)
            return
        }
        // A null event matches neither branch because the safe call yields null. Exit and dwell
        // transitions are ignored.
        if (geofencingEvent?.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            EventBus.getDefault().post(EventBusEvents.showGeofenceNotification(geofencingEvent.triggeringGeofences))
        }
    }
}
