package com.syrivan.core.app.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A recorded track and its summary figures. The id is generated on insert; a track stays
 * "unsaved" while it is being recorded and is_synchronised stays 0 until it is uploaded.
 */
@Entity(tableName = "Track")
data class TrackEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "name") var name: String? = null,
    @ColumnInfo(name = "time") var time: String? = null,
    @ColumnInfo(name = "date") var date: String? = null,
    @ColumnInfo(name = "duration") var duration: Long = 0L,
    @ColumnInfo(name = "resort_id") var idResort: Int = 0,
    @ColumnInfo(name = "distance") var distance: Float = 0f,
    @ColumnInfo(name = "max_speed") var maxSpeed: Float = 0f,
    @ColumnInfo(name = "mean_speed") var meanSpeed: Float = 0f,
    @ColumnInfo(name = "height_diff") var heightDiff: Float = 0f,
    @ColumnInfo(name = "description") var description: String? = null,
    @ColumnInfo(name = "type") var type: String? = null,
    @ColumnInfo(name = "height_diff_pos") var positiveHeightDiff: Float = 0f,
    @ColumnInfo(name = "height_diff_neg") var negativeHeightDiff: Float = 0f,
    @ColumnInfo(name = "distance_pos") var positiveDistance: Float = 0f,
    @ColumnInfo(name = "distance_neg") var negativeDistance: Float = 0f,
    @ColumnInfo(name = "max_height") var maxHeight: Double = 0.0,
    @ColumnInfo(name = "min_height") var minHeight: Double = 0.0,
    @ColumnInfo(name = "last_height") var lastHeight: Double = 0.0,
    @ColumnInfo(name = "url") var url: String? = null,
    @ColumnInfo(name = "num_drops_ascend") var numberOfAscendingDrops: String? = "0",
    @ColumnInfo(name = "num_drops_descend") var numberOfDescendingDrops: String? = "0",
    @ColumnInfo(name = "mean_incline_ascend") var ascendInclineMean: Float = 0f,
    @ColumnInfo(name = "mean_incline_descend") var descendInclineMean: Float = 0f,
    @ColumnInfo(name = "challenge_id") var challengeId: Int = -1,
    @ColumnInfo(name = "timestamp") var timestamp: Long = 0L,
    @ColumnInfo(name = "status") var status: String? = null,
    @ColumnInfo(name = "annotation") var annotation: String? = null,
    @ColumnInfo(name = "privacity") var privacy: Int = 0,
    @ColumnInfo(name = "is_synchronised") var sync: Int = 0
)
