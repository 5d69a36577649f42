/*
 * Gson maps a timeline entry's JSON object onto this data class, writing each key named in
 * @field:SerializedName into the matching backing field. The nested location, resort, user and
 * likes objects and the statistics array are built as their own model types in the same pass.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON key that is absent leaves its property null and
 * callers must check each value before use.
 */
data class TimelineResponseAllOfObjectData(

    @field:SerializedName("date")
    val date: String? = null,

    @field:SerializedName("activity")
    val activity: String? = null,

    @field:SerializedName("city")
    val city: String? = null,

    @field:SerializedName("kml")
    val kml: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("uuid")
    val uuid: String? = null,

    @field:SerializedName("valid")
    val valid: Int? = null,

    @field:SerializedName("hour")
    val hour: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("shareUrl")
    val shareUrl: String? = null,

    @field:SerializedName("location")
    val location: TimelineResponseAllOfObjectLocation? = null,

    @field:SerializedName("privacity")
    val privacity: Int? = null,

    @field:SerializedName("resort")
    val resort: TimelineResponseAllOfObjectResort? = null,

    @field:SerializedName("user")
    val user: TimelineResponseAllOfObjectUser? = null,

    @field:SerializedName("timestamp")
    val timestamp: Int? = null,

    @field:SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,

    @field:SerializedName("statistics")
    val statistics: List<TimelineResponseAllOfObjectStatistics>? = null,

    @field:SerializedName("likes")
    val likes: TimelineResponseAllOfObjectLikes? = null
)
