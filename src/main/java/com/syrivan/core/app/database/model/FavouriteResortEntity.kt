/*
 * Room row linking a resortId to a username; keying on resortId allows one row per resort.
 */
package com.syrivan.core.app.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favourite_resorts")
data class FavouriteResortEntity(
    @PrimaryKey
    val resortId:Int,
    @ColumnInfo(name = "user")
    val username: String
)
