/*
 * Holds one photo entry of a track response; Gson fills each property from the snake_case JSON key
 * named in its SerializedName annotation, such as url_thumbnail into urlThumbnail.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing key leaves it null; lat and lon
 * use BigDecimal, which keeps coordinate digits exact.
 */
data class TrackResponseAllOfObjectPhotos (

    @SerializedName("datetime")
    val datetime: kotlin.String? = null,

    @SerializedName("resort_uuid")
    val resortUuid: kotlin.String? = null,

    @SerializedName("url_thumbnail")
    val urlThumbnail: kotlin.String? = null,

    @SerializedName("name_resort")
    val nameResort: kotlin.String? = null,

    @SerializedName("city")
    val city: kotlin.String? = null,

    @SerializedName("share_url")
    val shareUrl: kotlin.String? = null,

    @SerializedName("url_photo")
    val urlPhoto: kotlin.String? = null,

    @SerializedName("lon")
    val lon: java.math.BigDecimal? = null,

    @SerializedName("privacity")
    val privacity: kotlin.Int? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("lat")
    val lat: java.math.BigDecimal? = null,

    @SerializedName("likes")
    val likes: TimelineResponseAllOfObjectLikes? = null

)
