/*
 * Room row keyed by id, holding a challengeId, a milestoneId, a location, a qr string and a
 * timestamp.
 */
package com.syrivan.core.app.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "milestone")
data class MilestoneEntity (
@PrimaryKey
@ColumnInfo(name = "id") var id: Int = 0,
@ColumnInfo(name = "challengeId") var challengeId: Int = -1,
@ColumnInfo(name = "milestoneId") var milestoneId: Int = -1,
@ColumnInfo(name = "latitude") var latitude:Double = -1.0,
@ColumnInfo(name = "longitude") var longitude:Double = -1.0,
@ColumnInfo(name = "qr") var qr:String  = "",
@ColumnInfo(name = "timestamp") var timestamp:Long  = -1L
)
