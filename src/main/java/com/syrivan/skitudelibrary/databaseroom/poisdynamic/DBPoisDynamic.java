/*
 * Opens the Room database of POI tables for one resort and hands out one shared instance of it.
 * get builds the instance on first use, naming the file after the resort id that Globalvariables
 * reports at that moment. clearDBPoisDynamic drops the instance so the next get builds a new one.
 * The abstract methods return the DAOs, one per table, that Room implements.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_AerialWayDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_AerialWayNodeDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_AreaDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_AreaNodeDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_EdgeDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_LayersDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_MetadataDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_PisteDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_PisteNodeDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_ResortMetadataDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_RouteDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_RouteNodeDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_VertexDao;

/**
 * Room database for the POIs of the selected resort (lifts, slopes, areas, routes and the routing
 * graph), one file per resort, "pois_<idResort>_room.db".
 */
public abstract class DBPoisDynamic extends RoomDatabase {

    /**
     * Shared instance; it is null until the first get, and null again after clearDBPoisDynamic.
     */
    private static DBPoisDynamic mInstance = null;

    abstract PoisDyn_AerialWayDao aerialWayDao();
    abstract PoisDyn_AerialWayNodeDao aerialWayNodeDao();
    abstract PoisDyn_AreaDao areaDao();
    abstract PoisDyn_AreaNodeDao areaNodeDao();
    abstract PoisDyn_EdgeDao edgeDao();
    abstract PoisDyn_LayersDao layersDao();
    abstract PoisDyn_MetadataDao metadataDao();
    abstract PoisDyn_PisteDao pisteDao();
    abstract PoisDyn_PisteNodeDao pisteNodeDao();
    abstract PoisDyn_ResortMetadataDao resortMetadataDao();
    abstract PoisDyn_RouteDao routeDao();
    abstract PoisDyn_RouteNodeDao routeNodeDao();
    abstract PoisDyn_VertexDao vertexDao();

    /**
     * Synchronized on the class, as clearDBPoisDynamic is, so two threads cannot build two
     * instances at once or race a clear.
     */
    public static synchronized DBPoisDynamic get(Context context) {
        if (mInstance == null) {
            // The resort id is read only here, so a later change of resort has no effect until
            // clearDBPoisDynamic runs; for resort 12 the file is pois_12_room.db.
            // allowMainThreadQueries lets DAO calls run on the UI thread.
            // fallbackToDestructiveMigration wipes and recreates the database when the schema
            // version changes without a migration.
            mInstance = Room.databaseBuilder(context, DBPoisDynamic.class, "pois_" + Globalvariables.getIdResort(context) + "_room.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return mInstance;
    }

    /**
     * Drops the cached instance, so the next get() opens the database of the resort now selected.
     */
    public static synchronized void clearDBPoisDynamic() {
        mInstance = null;
    }
}
