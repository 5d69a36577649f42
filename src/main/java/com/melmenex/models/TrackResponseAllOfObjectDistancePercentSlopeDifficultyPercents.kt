/*
 * Gson model for one percent entry, holding a difficulty string, a string value and a raw number
 * read as BigDecimal.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class TrackResponseAllOfObjectDistancePercentSlopeDifficultyPercents(

    @SerializedName("difficulty")
    val difficulty: kotlin.String? = null,

    @SerializedName("string")
    val string: kotlin.String? = null,

    @SerializedName("raw")
    val raw: java.math.BigDecimal? = null
)
