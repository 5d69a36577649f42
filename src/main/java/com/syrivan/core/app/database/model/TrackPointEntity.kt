package com.syrivan.core.app.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One recorded location of a track. idNumber is the point's position within its track; pause is 1
 * on the point where the recording was paused.
 */
@Entity(tableName = "TrackPoint")
data class TrackPointEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "id_track") var idTrack: Int = 0,
    @ColumnInfo(name = "idNumber") var idNumber: Int = 0,
    @ColumnInfo(name = "id_subtrack") var idSubTrack: Int = 0,
    @ColumnInfo(name = "latitude") var latitude: Double = 0.0,
    @ColumnInfo(name = "longitude") var longitude: Double = 0.0,
    @ColumnInfo(name = "altitude") var altitude: Double = 0.0,
    @ColumnInfo(name = "timestamp") var timestamp: Long = 0L,
    @ColumnInfo(name = "speed") var speed: Float = 0f,
    @ColumnInfo(name = "accuracy") var accuracy: Float = 0f,
    @ColumnInfo(name = "bearing") var bearing: Float = 0f,
    @ColumnInfo(name = "pause") var pause: Int = 0
)
