/*
 * A Room database with seven entities and one abstract DAO getter per DAO; Room generates the
 * implementation. get() lazily builds one instance for the whole process, and callers reach every
 * table through that instance's DAOs. allowMainThreadQueries means Room does not reject queries
 * made on the main thread.
 */
package com.syrivan.core.app.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.syrivan.core.app.database.dao.FavouriteResortDao
import com.syrivan.core.app.database.dao.GeoPhotosDao
import com.syrivan.core.app.database.dao.GymkhanaDao
import com.syrivan.core.app.database.dao.MilestoneDao
import com.syrivan.core.app.database.dao.SubTrackDao
import com.syrivan.core.app.database.dao.TrackDao
import com.syrivan.core.app.database.dao.TrackPointDao
import com.syrivan.core.app.database.model.FavouriteResortEntity
import com.syrivan.core.app.database.model.GeoPhotoEntity
import com.syrivan.core.app.database.model.GymkhanaEntity
import com.syrivan.core.app.database.model.MilestoneEntity
import com.syrivan.core.app.database.model.SubTrackEntity
import com.syrivan.core.app.database.model.TrackEntity
import com.syrivan.core.app.database.model.TrackPointEntity

/**
 * The user's own data: recorded tracks with their points and sub-tracks, favourite resorts,
 * photos, gymkhanas and milestones. One file, "localDatabase", kept between launches.
 */
@Database(
    entities = [TrackEntity::class, TrackPointEntity::class, SubTrackEntity::class, FavouriteResortEntity::class,
        GeoPhotoEntity::class, GymkhanaEntity::class, MilestoneEntity::class],
    version = 1
)
abstract class LocalDatabase : RoomDatabase() {

    abstract fun trackDao(): TrackDao

    abstract fun trackPointDao(): TrackPointDao

    abstract fun subTrackDao(): SubTrackDao

    abstract fun favouriteResortDao(): FavouriteResortDao

    abstract fun geoPhotosDao(): GeoPhotosDao

    abstract fun gymkhanaDao(): GymkhanaDao

    abstract fun milestoneDao(): MilestoneDao

    companion object {
        const val DATABASE_NAME = "localDatabase"

        @Volatile
        private var mInstance: LocalDatabase? = null

        @JvmStatic
        fun get(context: Context): LocalDatabase {
            // The volatile read skips the lock once the database exists. Inside the lock the field
            // is read again, so two threads racing on first use still build only one database.
            return mInstance ?: synchronized(this) {
                // Using applicationContext stops the singleton from holding an Activity that was
                // passed in. No migrations are added, so changing an entity requires raising the
                // version and supplying a migration for existing files.
                mInstance ?: Room.databaseBuilder(context.applicationContext, LocalDatabase::class.java, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build()
                    .also { mInstance = it }
            }
        }
    }
}
