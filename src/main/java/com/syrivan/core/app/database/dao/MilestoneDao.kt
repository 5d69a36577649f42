/*
 * Room DAO for the Milestone table, adding a read and a bulk delete keyed on challengeId to the
 * shared CRUD methods, so all milestones of one challenge are fetched or cleared together.
 */
package com.syrivan.core.app.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.syrivan.core.app.database.model.MilestoneEntity

@Dao
interface MilestoneDao: CrudBaseDao<MilestoneEntity, Int> {
    @Query("SELECT * FROM $tableName")
    override fun get(): List<MilestoneEntity>

    @Query("SELECT * FROM $tableName WHERE id = :id")
    override fun getById(id: Int): List<MilestoneEntity>

    @Query("SELECT * FROM $tableName WHERE challengeId = :gymkhanaChallengeId")
    fun getByGymkhanaChallengeId(gymkhanaChallengeId: Int): List<MilestoneEntity>

    /**
     * Removes every milestone of one challenge in a single statement; a challengeId with no rows
     * deletes nothing.
     */
    @Query("DELETE FROM $tableName WHERE challengeId = :gymkhanaChallengeId")
    fun deleteByGymkhanaChallengeId(gymkhanaChallengeId: Int)

    @Query("DELETE FROM $tableName")
    override fun empty()

    companion object {
        const val tableName = "Milestone"
    }
}
