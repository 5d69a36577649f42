/*
 * Defines a Room database of app-wide data stored in the file app_room.db, with one abstract DAO
 * accessor per table group for Room to implement. The companion object caches a single instance:
 * the first get call builds it, and later calls return the same object until clearAppDb drops the
 * reference. The builder allows queries on the main thread. When the stored schema version has no
 * migration path, Room drops and recreates the tables, so cached rows are lost rather than
 * migrated.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AppActivationPoisDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AppFlagsDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AuthorizedDomainsDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_BannersDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ContactPhonesDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_CountriesDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_FitesDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_FitesLangDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_GimcanaConfigDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_GimcanaLangsDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeItemsDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeLayoutsDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeResortsDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomesDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ItemsDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_HomeLayouts_VersionsDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_Resources_VersionsDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_Styles_VersionsDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_MetadataDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_PagesDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortConditionsSummaryDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResourcesDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ScreenNamesDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_SkitudeChallengesDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_StylesDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TabItemsDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TabsDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TrackTypesDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_VersionsDao
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.SelectorDao

/**
 * Room generates the concrete subclass, and because this class is abstract, callers reach an
 * instance through get.
 */
abstract class DBAppData : RoomDatabase() {

    abstract fun appDataMetadataDao(): AppData_MetadataDao

    abstract fun activationPoisDao(): AppData_AppActivationPoisDao

    abstract fun authorizedDomainsDao(): AppData_AuthorizedDomainsDao

    abstract fun bannersDao(): AppData_BannersDao

    abstract fun flagsDao(): AppData_AppFlagsDao

    abstract fun screenNamesDao(): AppData_ScreenNamesDao

    abstract fun versionsDao(): AppData_VersionsDao

    abstract fun homesDao(): AppData_HomesDao

    abstract fun contactPhonesDao(): AppData_ContactPhonesDao

    abstract fun countriesDao(): AppData_CountriesDao

    abstract fun homeLayoutsDao(): AppData_HomeLayoutsDao

    abstract fun homeResortsDao(): AppData_HomeResortsDao

    abstract fun homeItemsDao(): AppData_HomeItemsDao

    abstract fun pagesDao(): AppData_PagesDao

    abstract fun resourcesDao(): AppData_ResourcesDao

    abstract fun stylesDao(): AppData_StylesDao

    abstract fun tabItemsDao(): AppData_TabItemsDao

    abstract fun tabsDao(): AppData_TabsDao

    /**
     * These three join accessors cover the tables that link styles, home layouts and resources to
     * versions, named in TableName with the join_ prefix.
     */
    abstract fun join_styles_versionsDao(): AppData_Join_Styles_VersionsDao

    abstract fun join_homeLayouts_versionsDao(): AppData_Join_HomeLayouts_VersionsDao

    abstract fun join_resources_versionsDao(): AppData_Join_Resources_VersionsDao

    abstract fun trackTypesDao(): AppData_TrackTypesDao

    abstract fun gimcanaLangsDao(): AppData_GimcanaLangsDao

    abstract fun gimcanaConfigDao(): AppData_GimcanaConfigDao

    abstract fun fitesDao(): AppData_FitesDao

    abstract fun fitesLangDao(): AppData_FitesLangDao

    abstract fun skitudeChallengesDao(): AppData_SkitudeChallengesDao

    abstract fun resortConditionsSummaryDao(): AppData_ResortConditionsSummaryDao

    abstract fun itemsDao(): AppData_ItemsDao

    abstract fun selectorDao(): SelectorDao

    companion object {
        /**
         * Shared across the process; null means either no database has been built yet or
         * clearAppDb has run since the last build.
         */
        private var mInstance: DBAppData? = null

        /**
         * The context is used only when building; once mInstance is set, later calls ignore the
         * argument and return the cached database.
         */
        fun get(context: Context): DBAppData {
            if (mInstance == null) {
                // allowMainThreadQueries turns off Room's check that otherwise throws when a query
                // runs on the main thread.
                mInstance = Room.databaseBuilder(
                    context,
                    DBAppData::class.java,
                    "app_room.db"
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
            }
            // The non-null assertion holds because the branch above assigns mInstance whenever it
            // was null.
            return mInstance!!
        }

        /**
         * JvmStatic lets Java callers write DBAppData.clearAppDb() without going through
         * Companion.
         */
        @JvmStatic
        fun clearAppDb() {
            // The old database object is not closed here, and anything still holding it keeps
            // using it, while the next get builds a fresh instance on the same file.
            mInstance = null
        }
    }


}
