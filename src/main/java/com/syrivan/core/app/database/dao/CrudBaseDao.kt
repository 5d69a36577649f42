/*
 * Generic Room DAO contract: inserts that ignore conflicting rows, update and delete by entity,
 * plus get, getById and empty, which each sub-interface binds to its own table query.
 */
package com.syrivan.core.app.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CrudBaseDao<T, I> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: T)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(items: List<T>)

    @Update
    fun update(item: T)

    @Delete
    fun delete(vararg item: T)

    fun get(): List<T>

    fun getById(id: I): List<T>

    fun empty()
}
