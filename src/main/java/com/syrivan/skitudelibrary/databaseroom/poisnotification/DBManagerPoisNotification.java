/*
 * Wraps the pois-notification database in static helpers. Each helper runs its database work
 * inside a block passed to thread and, where it reports a result or completion, calls the listener
 * inside a block passed to ui. Every helper reaches the database through dbPoisNotification, which
 * returns the single shared DBPoisNotification instance, so callers never hold the database or DAO
 * themselves. Removal and geofence insertion report nothing back.
 */
package com.syrivan.skitudelibrary.databaseroom.poisnotification;

import android.content.Context;

import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.poisnotification.objects.Pois_Notification;

import java.util.ArrayList;
import java.util.List;

public class DBManagerPoisNotification extends DBManager {
    
    protected static DBPoisNotification dbPoisNotification(Context context) {
        return DBPoisNotification.get(context);
    }

    public interface PoiNotificationsListener {
        void onReceived(List<Pois_Notification> poisNotifications);
    }

    public interface PoiNotificationListener {
        void onReceived(Pois_Notification poisNotification);
    }

    /**
     * Get the number of pois notifications in the database
     *
     * @param context
     * @param listener
     */
    public static void getNumPoiNotifications(Context context, final DBManager.CountListener listener) {

        thread(() -> {
            final int numPois = dbPoisNotification(context).poisNotificationDao().getNumItems();
            // numPois is read before ui is called, so the listener receives the count as it was at
            // query time. The listener is called without a null check and must be non-null.
            ui(() -> listener.count(numPois));
        });
    }


    /**
     * Get the list of all pois notifications
     *
     * @param context
     * @param listener
     */
    public static void getAllPoisNotifications(Context context, final PoiNotificationsListener listener) {

        thread(() -> {
            // Copying into a new ArrayList gives the listener its own list, separate from the one
            // the DAO returned.
            final List<Pois_Notification> poiNotifications = new ArrayList<>(
                    dbPoisNotification(context).poisNotificationDao().getAllItems()
            );
            ui(() -> listener.onReceived(poiNotifications));
        });
    }


    /**
     * Get the list of all pois notifications
     *
     * @param context
     * @param listener
     */
    public static void getPoiNotification(Context context, final PoiNotificationsListener listener) {

        thread(() -> {
            final List<Pois_Notification> poiNotifications = new ArrayList<>(
                    dbPoisNotification(context).poisNotificationDao().getAllItems()
            );
            ui(() -> listener.onReceived(poiNotifications));
        });
    }


    /**
     * Remove all pois notifications
     *
     * @param context
     */
    public static void removeAllPoisNotifications(Context context) {
        // Takes no callback, so a caller cannot learn from this method when the table has been
        // emptied.
        thread(() -> dbPoisNotification(context).poisNotificationDao().empty());
    }


    /**
     * Save the list of pois notifications into database
     *
     * @param context
     * @param poisNotifications
     * @param listener
     */
    public static void savePoisNotifications(Context context, List<Pois_Notification> poisNotifications, final DBManager.SaveListener listener) {
        thread(() -> {
            dbPoisNotification(context).poisNotificationDao().insert(poisNotifications);
            ui(() -> {
                // Unlike the count and list helpers, this one accepts a null listener and simply
                // skips the notification.
                if (listener != null)
                    listener.onSaved();
            });
        });
    }



    public interface BooleanReceivedListener{
        void onFinish(boolean found);
    }

    /**
     * Insert with no callback. The row is keyed by idPoi.
     */
    public static void insertGeofenceToDB(Context context, int idPoi, int idResort, long timestamp, String poiMessageGroup) {

        thread(() -> {
            Pois_Notification poisNotification = new Pois_Notification();
            poisNotification.setIdPoi(idPoi);
            poisNotification.setIdResort(idResort);
            poisNotification.setTimestamp(timestamp);
            poisNotification.setMessage_group(poiMessageGroup);
            // idPoi is the table's primary key, so what a second call with the same idPoi does
            // depends on the DAO's insert.
            dbPoisNotification(context).poisNotificationDao().insert(poisNotification);
        });

    }

    public static void getNotification(Context context, String resort, String groupId, DBManagerPoisNotification.PoiNotificationListener listener){
        thread(() -> {
            // Both resort and groupId are passed straight to the DAO query as strings.
            final Pois_Notification poisNotification = dbPoisNotification(context).poisNotificationDao().getNotification(resort, groupId);
            ui(() -> {
                if (listener!=null) listener.onReceived(poisNotification);
            });
        });
    }
}
