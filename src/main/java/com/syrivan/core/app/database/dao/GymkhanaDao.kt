/*
 * Room DAO for the Gymkhana table: the shared CRUD methods, lookups by challengeId, a query for
 * rows flagged finished but not yet uploaded, and an insert that returns the row id.
 */
package com.syrivan.core.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syrivan.core.app.database.model.GymkhanaEntity

@Dao
interface GymkhanaDao: CrudBaseDao<GymkhanaEntity, Int> {
    @Query("SELECT * FROM $tableName")
    override fun get(): List<GymkhanaEntity>

    @Query("SELECT * FROM $tableName WHERE id = :id")
    override fun getById(id: Int) : List<GymkhanaEntity>

    /**
     * Matches on the challengeId column, not the primary key.
     */
    @Query("SELECT * FROM $tableName WHERE challengeId = :challengeId")
    fun getByChallengeId(challengeId: Int) : List<GymkhanaEntity>

    /**
     * Finished 1 with uploaded 0 selects finished gymkhanas still waiting for upload.
     */
    @Query("SELECT * FROM $tableName WHERE finished = 1 AND uploaded = 0")
    fun getFinishedAndNotUploaded(): List<GymkhanaEntity>

    /**
     * Room returns the new SQLite row id here; with IGNORE, a conflicting insert is skipped and
     * returns -1 instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAndGetId(gymkhana: GymkhanaEntity): Long

    @Query("DELETE FROM $tableName")
    override fun empty()

    companion object {
        const val tableName = "Gymkhana"
    }
}
