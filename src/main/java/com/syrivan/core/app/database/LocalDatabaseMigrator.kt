/*
 * Copies rows from three older SQLite files into the LocalDatabase tables. migrateData handles the
 * files in a fixed order. For each file, migrate opens it read-only and hands it to a block that
 * loads whole tables through read and the Cursor mapping extensions, then passes each list to a
 * DAO insertAll call. All blocks write through the one database handle taken at construction.
 * Exceptions are caught per file, so a failure in one file does not stop the others from being
 * tried.
 */
package com.syrivan.core.app.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.syrivan.core.app.database.model.GeoPhotoEntity
import com.syrivan.core.app.database.model.GymkhanaEntity
import com.syrivan.core.app.database.model.MilestoneEntity
import com.syrivan.core.app.database.model.SubTrackEntity
import com.syrivan.core.app.database.model.TrackEntity
import com.syrivan.core.app.database.model.TrackPointEntity

/**
 * Moves the user's data kept by earlier versions (the tracking, geophotos and gimcanes Room
 * files) into LocalDatabase. Each old file is deleted once its rows are in, so the move runs once.
 */
class LocalDatabaseMigrator(private val context: Context) {

    /**
     * Resolved once, when the migrator is built, and shared by all three migration blocks.
     */
    private val database = LocalDatabase.get(context)

    /**
     * Within the tracking file, tracks are inserted before points and sub-tracks. An absent file
     * is skipped, so once all three files have been moved and deleted, a repeat call reads
     * nothing.
     */
    fun migrateData() {
        migrate(TRACKING_DATABASE) { db ->
            database.trackDao().insertAll(read(db, "SELECT * FROM tracks") { it.toTrack() })
            // The old _id becomes idNumber and track becomes idTrack; no row id is passed here.
            database.trackPointDao().insertAll(read(db, "SELECT * FROM points") { it.toTrackPoint() })
            database.subTrackDao().insertAll(read(db, "SELECT * FROM subtracks") {
                SubTrackEntity(it.int("_id"), it.long("track"), it.int("isAscend"))
            })
        }
        migrate(GEOPHOTOS_DATABASE) { db ->
            database.geoPhotosDao().insertAll(read(db, "SELECT * FROM geophotos") { it.toGeoPhoto() })
        }
        migrate(GIMCANES_DATABASE) { db ->
            database.gymkhanaDao().insertAll(read(db, "SELECT * FROM challenge_gimcanes") {
                GymkhanaEntity(it.int("id"), it.int("id_challenge"), it.int("finished"), it.int("uploaded"))
            })
            database.milestoneDao().insertAll(read(db, "SELECT * FROM challenge_gimcana_fites") {
                // A null qr becomes an empty string because the milestone table declares qr NOT
                // NULL.
                MilestoneEntity(it.int("id"), it.int("id_challenge_gimcana"), it.int("id_fita"), it.double("lat"),
                    it.double("lon"), it.string("qr") ?: "", it.long("timestamp"))
            })
        }
    }

    /**
     * The file is deleted only when block returns normally and the handle is closed. An exception
     * from opening, reading or inserting skips the deletion.
     */
    private fun migrate(name: String, block: (SQLiteDatabase) -> Unit) {
        val file = context.getDatabasePath(name)
        if (!file.exists()) return
        try {
            val db = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
            try {
                block(db)
            } finally {
                // Closing before deleteDatabase means no handle is left open on the file being
                // removed.
                db.close()
            }
            context.deleteDatabase(name)
        } catch (e: Exception) {
            // The old file is kept, so the move is tried again on the next launch.
            Log.e(TAG, "migration of $name failed: ${e.message}")
        }
    }

    /**
     * Loads every row into memory first, so each table reaches its DAO in a single insertAll call;
     * an empty table yields an empty list. use closes the cursor even when map throws.
     */
    private fun <T> read(db: SQLiteDatabase, query: String, map: (Cursor) -> T): List<T> {
        val items = ArrayList<T>()
        db.rawQuery(query, null).use { cursor ->
            while (cursor.moveToNext()) items.add(map(cursor))
        }
        return items
    }

    /**
     * Each accessor finds its column by name and throws IllegalArgumentException when the column
     * is absent, which ends that file's migration in migrate's catch.
     */
    private fun Cursor.int(column: String) = getInt(getColumnIndexOrThrow(column))
    private fun Cursor.long(column: String) = getLong(getColumnIndexOrThrow(column))
    private fun Cursor.float(column: String) = getFloat(getColumnIndexOrThrow(column))
    private fun Cursor.double(column: String) = getDouble(getColumnIndexOrThrow(column))
    /**
     * Only this accessor can return null, so callers that need a value fall back to an empty
     * string.
     */
    private fun Cursor.string(column: String): String? = getString(getColumnIndexOrThrow(column))

    /**
     * Old column names differ from the property names: for example, height_diff_pos feeds
     * positiveHeightDiff and privacity feeds privacy. max_height and min_height are read as
     * doubles, and the other measures as floats.
     */
    private fun Cursor.toTrack() = TrackEntity(
        id = int("_id"), name = string("name"), time = string("time"), date = string("date"),
        duration = long("duration"), idResort = int("resort_id"), distance = float("distance"),
        maxSpeed = float("max_speed"), meanSpeed = float("mean_speed"), heightDiff = float("height_diff"),
        description = string("description"), type = string("type"), positiveHeightDiff = float("height_diff_pos"),
        negativeHeightDiff = float("height_diff_neg"), positiveDistance = float("distance_pos"),
        negativeDistance = float("distance_neg"), maxHeight = double("max_height"), minHeight = double("min_height"),
        url = string("url"), numberOfAscendingDrops = string("num_drops_ascend"),
        numberOfDescendingDrops = string("num_drops_descend"), ascendInclineMean = float("mean_incline_ascend"),
        descendInclineMean = float("mean_incline_descend"), challengeId = int("challenge_id"),
        timestamp = long("timestamp"), status = string("status"), annotation = string("annotation"),
        privacy = int("privacity"), sync = int("sync")
    )

    private fun Cursor.toTrackPoint() = TrackPointEntity(
        idTrack = int("track"), idNumber = int("_id"), idSubTrack = int("subtrack"), latitude = double("lat"),
        longitude = double("lng"), altitude = double("altitude"), timestamp = long("time"), speed = float("speed"),
        accuracy = float("accuracy"), bearing = float("bearing"), pause = int("pause")
    )

    /**
     * A null _id becomes an empty string because resortphotos uses a NOT NULL TEXT primary key;
     * isVideo is copied as text.
     */
    private fun Cursor.toGeoPhoto() = GeoPhotoEntity(
        id = string("_id") ?: "", resortId = string("id_resort"), thumbnail = string("thumbnail"), path = string("path"),
        date = string("date"), name = string("name"), trackId = int("id_track"), latitude = double("lat"),
        longitude = double("lng"), url = string("url"), challengeId = string("challenge_id"), isVideo = string("isVideo"),
        timestamp = long("timestamp"), time = string("time")
    )

    companion object {
        private const val TAG = "LocalDatabaseMigrator"
        const val TRACKING_DATABASE = "skitude_tracking_room"
        const val GEOPHOTOS_DATABASE = "geophotos_room"
        const val GIMCANES_DATABASE = "gimcanes_room"
    }
}
