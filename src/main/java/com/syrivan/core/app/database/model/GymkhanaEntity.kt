/*
 * Room row keyed by an integer id that links a challengeId with finished and uploaded integer
 * values.
 */
package com.syrivan.core.app.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field except id defaults to -1.
 */
@Entity(tableName = "gymkhana")
data class GymkhanaEntity (
@PrimaryKey
@ColumnInfo(name = "id") var id: Int = 0,
@ColumnInfo(name = "challengeId") var challengeId: Int = -1,
@ColumnInfo(name = "finished") var finished: Int = -1,
@ColumnInfo(name = "uploaded") var uploaded:Int = -1

)
