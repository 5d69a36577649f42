/*
 * Describes one photo: its path, time, coordinates, city, share link, privacy value, resort,
 * owner, likes and image sizes, with every field nullable.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Coordinates are BigDecimal so Gson keeps their JSON digits exact, datetime stays raw text, and
 * likes reuse TimelineResponseAllOfObjectLikes.
 */
data class PhotoResponseAllOfObject (

    @SerializedName("path")
    val path: String? = null,

    @SerializedName("datetime")
    val datetime: String? = null,

    @SerializedName("lng")
    val lng: java.math.BigDecimal? = null,

    @SerializedName("sizes")
    val sizes: PhotoResponseAllOfObjectSizes? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("share_url")
    val shareUrl: String? = null,

    @SerializedName("privacity")
    val privacity: Int? = null,

    @SerializedName("resort")
    val resort: PhotoResponseAllOfObjectResort? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("user")
    val user: PhotoResponseAllOfObjectUser? = null,

    @SerializedName("lat")
    val lat: java.math.BigDecimal? = null,

    @SerializedName("likes")
    val likes: TimelineResponseAllOfObjectLikes? = null

)
