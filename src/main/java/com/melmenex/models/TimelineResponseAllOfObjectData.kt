/*
 * Holds one timeline entry's data as Gson parses it from JSON, with each property bound to its
 * JSON key through @SerializedName. The nested location, resort, user, likes and statistics
 * objects are parsed into their own model classes from this package.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null and
 * callers must null-check each one. Data-class equals and hashCode compare the statistics array by
 * reference, not by its contents.
 */
data class TimelineResponseAllOfObjectData (

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("activity")
    val activity: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("kml")
    val kml: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("valid")
    val valid: Int? = null,

    @SerializedName("hour")
    val hour: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("shareUrl")
    val shareUrl: String? = null,

    @SerializedName("location")
    val location: TimelineResponseAllOfObjectLocation? = null,

    @SerializedName("privacity")
    val privacity: Int? = null,

    @SerializedName("resort")
    val resort: TimelineResponseAllOfObjectResort? = null,

    @SerializedName("user")
    val user: TimelineResponseAllOfObjectUser? = null,

    @SerializedName("timestamp")
    val timestamp: Int? = null,

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,

    @SerializedName("statistics")
    val statistics: Array<TimelineResponseAllOfObjectStatistics>? = null,

    @SerializedName("likes")
    val likes: TimelineResponseAllOfObjectLikes? = null
) {

}
