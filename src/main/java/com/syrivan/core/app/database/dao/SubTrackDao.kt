/*
 * Room DAO for the SubTrack table: shared CRUD methods, an insert that returns the new row id, and
 * a read and a bulk delete scoped to one trackId.
 */
package com.syrivan.core.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syrivan.core.app.database.model.SubTrackEntity

@Dao
interface SubTrackDao: CrudBaseDao<SubTrackEntity, Int> {
    /**
     * Returns the SQLite row id of the inserted row, or -1 when IGNORE skips a conflicting one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAndGetId(trackEntity: SubTrackEntity):Long

    @Query("SELECT * FROM $tableName")
    override fun get(): List<SubTrackEntity>

    @Query("SELECT * FROM $tableName WHERE id = :id")
    override fun getById(id: Int): List<SubTrackEntity>

    @Query("SELECT * FROM $tableName WHERE trackId = :trackId")
    fun getByTrackId(trackId: Long): List<SubTrackEntity>

    @Query("DELETE FROM $tableName WHERE trackId = :trackId")
    fun deleteByTrack(trackId: Int)

    @Query("DELETE FROM $tableName")
    override fun empty()

    companion object {
        const val tableName = "SubTrack"
    }
}
