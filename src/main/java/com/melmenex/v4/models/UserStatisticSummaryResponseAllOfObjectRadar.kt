/*
 * Carries five radar scores that Gson reads from the JSON keys of the same names.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Each score is a nullable BigDecimal defaulting to null, so a missing key leaves it null.
 */
data class UserStatisticSummaryResponseAllOfObjectRadar (

    @SerializedName("resistance")
    val resistance: BigDecimal? = null,

    @SerializedName("speed")
    val speed: BigDecimal? = null,

    @SerializedName("polivalence")
    val polivalence: BigDecimal? = null,

    @SerializedName("addiction")
    val addiction: BigDecimal? = null,

    @SerializedName("experience")
    val experience: BigDecimal? = null

)
