/*
 * Gson reads distance_slopes as plain text and percents as a list of per-difficulty entries, and
 * either one may be null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class DistancePercentSlopeByDifficulty (

    @SerializedName("distance_slopes")
    val distanceSlopes: String? = null,

    @SerializedName("percents")
    val percents: List<DistancePercentSlopeByDifficultyPercentsInner>? = null
)
