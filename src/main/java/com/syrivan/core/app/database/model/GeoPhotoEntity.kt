/*
 * Room row keyed by a string id, carrying optional resort, track, challenge, location, path, url
 * and time fields; being Parcelable, it can be put in an Android Bundle or Intent.
 */
package com.syrivan.core.app.database.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Every column besides id is nullable with a default, so a row can be built from its id alone; url
 * and isVideo are var, so they can be changed after construction.
 */
@Parcelize
@Entity(tableName = "resortphotos")
data class GeoPhotoEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "resortId")
    val resortId: String? = "",
    @ColumnInfo(name = "thumbnail")
    val thumbnail: String? = "",
    @ColumnInfo(name = "path")
    val path: String? = "",
    @ColumnInfo(name = "date")
    val date: String? = "",
    @ColumnInfo(name = "name")
    val name: String? = "",
    @ColumnInfo(name = "track_id")
    val trackId: Int? = -1,
    @ColumnInfo(name = "latitude")
    val latitude: Double? = 0.toDouble(),
    @ColumnInfo(name = "longitude")
    val longitude: Double? = 0.toDouble(),
    @ColumnInfo(name = "url")
    var url: String? = "",
    @ColumnInfo(name = "challengeId")
    val challengeId: String? = "",
    @ColumnInfo(name = "video")
    var isVideo: String? = "",
    @ColumnInfo(name = "timestamp")
    val timestamp: Long? = 0.toLong(),
    @ColumnInfo(name = "time")
    val time: String? = ""
):Parcelable
