/*
 * Room database over the points, subtracks and tracks tables, stored in the file
 * "skitude_tracking_room". get builds the instance on first use and returns that cached object on
 * every later call.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syrivan.skitudelibrary.databaseroom.tracking.dao.Tracking_PointsDao;
import com.syrivan.skitudelibrary.databaseroom.tracking.dao.Tracking_SubtracksDao;
import com.syrivan.skitudelibrary.databaseroom.tracking.dao.Tracking_TracksDao;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Subtracks;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Tracks;

@androidx.room.Database(entities = {Tracking_Points.class, Tracking_Subtracks.class, Tracking_Tracks.class}, version = DBTracking.DB_VERSION_ROOM)
public abstract class DBTracking extends RoomDatabase {
    // When this number changes and no migration is given, fallbackToDestructiveMigration makes
    // Room drop and recreate the tables.
    public static final int DB_VERSION_ROOM = 4;
    private static DBTracking mInstance = null;

    abstract Tracking_PointsDao trackingPointsDao();
    abstract Tracking_SubtracksDao trackingSubtracksDao();
    abstract Tracking_TracksDao trackingTracksDao();

    public static DBTracking get(Context context) {
        if (mInstance == null) {
            // allowMainThreadQueries is what lets the synchronous DBManagerTracking methods run on
            // the main thread.
            mInstance = Room.databaseBuilder(context, DBTracking.class, "skitude_tracking_room").allowMainThreadQueries().
                    fallbackToDestructiveMigration().build();
        }
        return mInstance;
    }
}
