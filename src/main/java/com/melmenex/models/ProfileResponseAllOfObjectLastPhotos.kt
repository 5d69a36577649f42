/*
 * Holds one element of the last_photos array. Gson reads each key named in @SerializedName,
 * including camel-cased keys such as shareUrl, and builds the nested location, resort, user and
 * likes objects from their declared types.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with null defaults, so absent keys stay null. Because timestamp is
 * an Int, Gson fails on a number outside Int range.
 */
data class ProfileResponseAllOfObjectLastPhotos (

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("hour")
    val hour: String? = null,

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

    @SerializedName("likes")
    val likes: ProfileResponseAllOfObjectLikes? = null
)
