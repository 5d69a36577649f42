/*
 * Holds one photo of a track response, read by Gson from JSON with each field bound to the key in
 * its SerializedName annotation; likes nests a TrackResponseAllOfObjectLikes.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so absent keys stay null; lat and lon are
 * BigDecimal, which avoids double rounding.
 */
data class TrackResponseAllOfObjectPhotos (

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("url_thumbnail")
    val urlThumbnail: kotlin.String? = null,

    @SerializedName("url_photo")
    val urlPhoto: kotlin.String? = null,

    @SerializedName("datetime")
    val datetime: kotlin.String? = null,

    @SerializedName("lat")
    val lat: java.math.BigDecimal? = null,

    @SerializedName("lon")
    val lon: java.math.BigDecimal? = null,

    @SerializedName("resort_uuid")
    val resortUuid: kotlin.String? = null,

    @SerializedName("name_resort")
    val nameResort: kotlin.String? = null,

    @SerializedName("city")
    val city: kotlin.String? = null,

    @SerializedName("privacity")
    val privacity: kotlin.Int? = null,

    @SerializedName("share_url")
    val shareUrl: kotlin.String? = null,

    @SerializedName("likes")
    val likes: TrackResponseAllOfObjectLikes? = null

)
