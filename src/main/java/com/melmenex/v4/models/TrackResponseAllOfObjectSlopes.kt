/*
 * Holds one slope of a track as Gson reads it from JSON: distance, distance_raw, percent,
 * difficulty and name arrive as strings, while duration is an integer.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves its field
 * null.
 */
data class TrackResponseAllOfObjectSlopes (

    @SerializedName("distance_raw")
    val distanceRaw: kotlin.String? = null,

    @SerializedName("distance")
    val distance: kotlin.String? = null,

    @SerializedName("percent")
    val percent: kotlin.String? = null,

    @SerializedName("difficulty")
    val difficulty: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("duration")
    val duration: kotlin.Int? = null

)
