/*
 * Room DAO for the Track table: shared CRUD, an insert returning the row id, reads of tracks whose
 * is_synchronised flag is 0, and three UPDATE statements that relabel null or placeholder type
 * values.
 */
package com.syrivan.core.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syrivan.core.app.database.model.TrackEntity

@Dao
interface TrackDao: CrudBaseDao<TrackEntity, Int> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAndGetId(trackEntity: TrackEntity):Long

    @Query("SELECT * FROM $tableName")
    override fun get(): List<TrackEntity>

    @Query("SELECT * FROM $tableName WHERE id = :id")
    override fun getById(id: Int) : List<TrackEntity>

    @Query("SELECT * FROM $tableName WHERE is_synchronised = 0")
    fun getUnsynchronised(): List<TrackEntity>

    /**
     * ORDER BY id with LIMIT 1 picks the unsynchronised track with the lowest id, or null when
     * none remain.
     */
    @Query("SELECT * FROM $tableName WHERE is_synchronised = 0 ORDER BY id LIMIT 1")
    fun getLastUnsynchronised(): TrackEntity?

    /** Update tracks that had empty type as there is a time range that this tags are empty but audiotake. */ 
    @Query("UPDATE $tableName set type = 'Audiotake' where (type is null OR type = 'Untagged_1') AND time > '2023-01-01 16:30:00'")
    fun updateFirstUntaggedType()

    @Query("UPDATE $tableName set type = 'Audiotake' where (type is null OR type = 'Untagged_1') AND time > '2023-07-01 16:30:00'")
    fun updateSecondUntaggedType()

    /**
     * This has no time condition, so any row still null after the two Audiotake updates becomes
     * Ski_lift; running it first would claim rows those updates target.
     */
    @Query("UPDATE $tableName set type = 'Ski_lift' where type is null OR type = 'Untagged_2'")
    fun updateThirdUntaggedType()

    @Query("DELETE FROM $tableName")
    override fun empty()

    companion object {
        const val tableName = "Track"
    }
}
