/*
 * Gson maps five radar scores onto these nullable fields, and each score stays null when its key
 * is missing from the JSON.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * BigDecimal keeps each JSON number's exact decimal digits instead of rounding it through a
 * double.
 */
data class UserFeaturedStatsResponseAllOfObjectRadar (

    @SerializedName("polivalence")
    val polivalence: java.math.BigDecimal? = null,

    @SerializedName("addiction")
    val addiction: java.math.BigDecimal? = null,

    @SerializedName("experience")
    val experience: java.math.BigDecimal? = null,

    @SerializedName("resistance")
    val resistance: java.math.BigDecimal? = null,

    @SerializedName("speed")
    val speed: java.math.BigDecimal? = null

)
