/*
 * Gson model pairing a distance_slopes string with an array of percent entries.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Because percents is an Array, the generated equals and hashCode compare it by reference, not by
 * contents.
 */
data class TrackResponseAllOfObjectDistancePercentSlopeDifficulty(

    @SerializedName("percents")
    val percents: kotlin.Array<TrackResponseAllOfObjectDistancePercentSlopeDifficultyPercents>? = null,

    @SerializedName("distance_slopes")
    val distanceSlopes: kotlin.String? = null
)
