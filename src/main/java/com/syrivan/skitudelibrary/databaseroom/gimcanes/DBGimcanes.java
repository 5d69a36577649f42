/*
 * Builds one shared Room database file named gimcanes_room on the first get call and returns that
 * same object afterwards. It hands out two DAOs and allows queries on the main thread. When no
 * migration path leads to the current schema version, it drops and recreates the tables instead of
 * failing.
 */
package com.syrivan.skitudelibrary.databaseroom.gimcanes;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syrivan.skitudelibrary.databaseroom.gimcanes.dao.Gimcanes_FitesDao;
import com.syrivan.skitudelibrary.databaseroom.gimcanes.dao.Gimcanes_GimcanesDao;

public abstract class DBGimcanes extends RoomDatabase {

    public static final int DB_VERSION_ROOM = 2;

    private static DBGimcanes mInstance = null;

    // Get instance
    public static DBGimcanes get(Context context) {
        if (mInstance == null) {
            mInstance = Room.databaseBuilder(context, DBGimcanes.class, "gimcanes_room")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return mInstance;
    }

    abstract Gimcanes_GimcanesDao gimcanesDao();
    abstract Gimcanes_FitesDao fitesDao();
}
