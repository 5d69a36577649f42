/*
 * Room DAO for the TrackPoint table, whose rows belong to a track through id_track; beyond the
 * shared CRUD it reads, counts, finds the highest idNumber of, and bulk-deletes the points of one
 * track.
 */
package com.syrivan.core.app.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.syrivan.core.app.database.model.TrackPointEntity

@Dao
interface TrackPointDao: CrudBaseDao<TrackPointEntity, Int> {
    @Query("SELECT * FROM $tableName")
    override fun get(): List<TrackPointEntity>

    @Query("SELECT * FROM $tableName WHERE id = :id")
    override fun getById(id: Int): List<TrackPointEntity>

    @Query("SELECT * FROM $tableName WHERE id_track = :trackId")
    fun getByTrackId(trackId: Int): List<TrackPointEntity>

    /**
     * count(*) yields 0 for a track with no points.
     */
    @Query("SELECT count(*) FROM $tableName WHERE id_track = :trackId")
    fun getTrackNumberOfPoints(trackId: Int): Int

    @Query("SELECT MAX(idNumber) FROM $tableName WHERE id_track = :trackId")
    fun getTrackHighestPointIdNumber(trackId: Int): Int

    @Query("DELETE FROM $tableName WHERE id_track = :trackId")
    fun deleteTrackPoints(trackId: Int)

    @Query("DELETE FROM $tableName")
    override fun empty()

    companion object {
        const val tableName = "TrackPoint"
    }
}
