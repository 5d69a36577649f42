/*
 * Binds the generic CRUD contract to the favourite_resorts table; getById matches on resortId
 * rather than an id column, so one resort id can return several rows.
 */
package com.syrivan.core.app.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.syrivan.core.app.database.model.FavouriteResortEntity

@Dao
interface FavouriteResortDao: CrudBaseDao<FavouriteResortEntity, Int> {
    @Query("SELECT * FROM $tableName")
    override fun get(): List<FavouriteResortEntity>

    @Query("SELECT * FROM $tableName WHERE resortId = :id")
    override fun getById(id: Int): List<FavouriteResortEntity>

    @Query("DELETE FROM $tableName")
    override fun empty()

    companion object {
        const val tableName = "favourite_resorts"
    }
}
