/*
 * Describes one slope in a track; Gson fills each field from its snake_case JSON key and leaves
 * absent ones null.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Only duration is numeric; distance, distance_raw and percent arrive as strings.
 */
data class TrackResponseAllOfObjectSlopes (

    @SerializedName("difficulty")
    val difficulty: kotlin.String? = null,

    @SerializedName("duration")
    val duration: kotlin.Int? = null,

    @SerializedName("distance_raw")
    val distanceRaw: kotlin.String? = null,

    @SerializedName("distance")
    val distance: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("percent")
    val percent: kotlin.String? = null

)
