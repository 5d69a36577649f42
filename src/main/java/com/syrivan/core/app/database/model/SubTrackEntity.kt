package com.syrivan.core.app.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stretch of a track, going up (ascend 1) or down (ascend 0).
 */
@Entity(tableName = "SubTrack")
data class SubTrackEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "trackId") var trackId: Long = 0L,
    @ColumnInfo(name = "ascend") var ascend: Int = 0
)
