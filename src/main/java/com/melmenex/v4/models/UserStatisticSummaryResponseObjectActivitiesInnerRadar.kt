/*
 * Carries five nullable decimal scores that Gson maps to and from the JSON keys named in each
 * SerializedName annotation; a key absent from the JSON leaves its property null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserStatisticSummaryResponseObjectActivitiesInnerRadar (
    @SerializedName("resistance")
    val resistance: java.math.BigDecimal? = null,
    @SerializedName("speed")
    val speed: java.math.BigDecimal? = null,
    @SerializedName("polivalence")
    val polivalence: java.math.BigDecimal? = null,
    @SerializedName("addiction")
    val addiction: java.math.BigDecimal? = null,
    @SerializedName("experience")
    val experience: java.math.BigDecimal? = null
)
