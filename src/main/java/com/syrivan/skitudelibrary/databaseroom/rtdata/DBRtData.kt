/*
 * Defines a Room database of real-time data for one resort, with one abstract DAO accessor per
 * table group. The companion caches a single instance whose file name embeds the resort id read at
 * build time, so an id of 42 gives RTDATA_42_room.db. Because that id is read only while the
 * instance is null, switching resort needs clearRtData before the next get. Otherwise calls keep
 * returning the previous resort's database.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_MetadataDao
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_NoSqlDao
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_PagesDao
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortResourcesDao
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortSlopesDao
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortSlopesMetadataDao
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortsTakeMeThereDao
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortsTakeMeThereLangsDao
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SlopePlansDao
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SnowReportDynDao
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SummerReportDynDao
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_TouristicObjectsDao
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_UrlsDao
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_WebcamsDao
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_WidgetResortConditionsDao

abstract class DBRtData : RoomDatabase() {

    abstract fun metadataDao(): RtData_MetadataDao

    abstract fun noSqlDao(): RtData_NoSqlDao

    abstract fun pagesDao(): RtData_PagesDao

    abstract fun resortResourcesDao(): RtData_ResortResourcesDao

    abstract fun resortSlopesDao(): RtData_ResortSlopesDao

    abstract fun resortSlopesMetadataDao(): RtData_ResortSlopesMetadataDao

    abstract fun slopePlansDao(): RtData_SlopePlansDao

    abstract fun snowReportDynDao(): RtData_SnowReportDynDao

    abstract fun summerReportDynDao(): RtData_SummerReportDynDao

    abstract fun takeMeThereDao(): RtData_ResortsTakeMeThereDao

    abstract fun touristicObjectsDao(): RtData_TouristicObjectsDao

    abstract fun urlsDao(): RtData_UrlsDao

    abstract fun widgetResortConditionsDao(): RtData_WidgetResortConditionsDao

    abstract fun takeMeThereLangsDao(): RtData_ResortsTakeMeThereLangsDao

    abstract fun webcamsDao(): RtData_WebcamsDao

    companion object {

        /**
         * Null until the first get call and again after clearRtData.
         */
        private var mInstance: DBRtData? = null

        @JvmStatic
        fun get(context: Context): DBRtData {
            if (mInstance == null) {
                // Uses the same options as the app data database: main-thread queries are allowed,
                // and a missing migration path makes Room rebuild the tables, discarding stored
                // rows.
                mInstance =
                    Room.databaseBuilder(context, DBRtData::class.java, "RTDATA_${Globalvariables.getIdResort(context)}_room.db")
                        .allowMainThreadQueries().fallbackToDestructiveMigration().build()
            }
            return mInstance!!
        }

        /**
         * Drops the cached reference without closing it; the next get reads the current resort id
         * and opens that resort's file.
         */
        @JvmStatic
        fun clearRtData() {
            mInstance = null
        }

    }


}
