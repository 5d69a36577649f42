/*
 * Room database holding the single geophotos table, reached through a lazily created process-wide
 * instance that get returns to every caller.
 */
package com.syrivan.skitudelibrary.databaseroom.geophotos;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syrivan.skitudelibrary.databaseroom.geophotos.dao.GeoPhotos_GeophotosDao;
import com.syrivan.skitudelibrary.databaseroom.geophotos.objects.GeoPhotos_Geophotos;

@Database(entities = {
        GeoPhotos_Geophotos.class
}, version = DBGeoPhotos.DB_VERSION_ROOM)

public abstract class DBGeoPhotos extends RoomDatabase {
    public static final int DB_VERSION_ROOM = 1;

    abstract GeoPhotos_GeophotosDao geoPhotosGeophotosDao();

    private static DBGeoPhotos mInstance;

    public static DBGeoPhotos get(Context context) {
        if (mInstance == null) {
            // allowMainThreadQueries lets DAO calls run on the calling thread.
            // fallbackToDestructiveMigration drops and recreates the tables when DB_VERSION_ROOM
            // changes without a matching migration, which discards the stored rows.
            mInstance = Room.databaseBuilder(context, DBGeoPhotos.class, "geophotos_room").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }

        return mInstance;
    }

}
