/*
 * Lazily creates one database file named pois_notification_room and returns that same instance on
 * every later call.
 */
package com.syrivan.skitudelibrary.databaseroom.poisnotification;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syrivan.skitudelibrary.databaseroom.poisnotification.dao.Pois_NotificationDao;

public abstract class DBPoisNotification extends RoomDatabase {

    private static DBPoisNotification mInstance = null;
    public static final int DB_VERSION_ROOM = 1;

    public static DBPoisNotification get(Context context) {

        if (mInstance == null) {
            // allowMainThreadQueries lets DAO calls run on the UI thread.
            // fallbackToDestructiveMigration drops and recreates the tables when no migration path
            // exists.
            mInstance = Room.databaseBuilder(context, DBPoisNotification.class, "pois_notification_room")
                    .allowMainThreadQueries()

                    .fallbackToDestructiveMigration()

                    .build();
        }
        return mInstance;
    }

    abstract Pois_NotificationDao poisNotificationDao();
}
