/*
 * Holds one percents entry, with a difficulty label, a numeric raw value and a text form named
 * string.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DistancePercentSlopeByDifficultyPercentsInner (

    @SerializedName("difficulty")
    val difficulty: String? = null,

    @SerializedName("raw")
    val raw: BigDecimal? = null,

    @SerializedName("string")
    val string: String? = null
)
