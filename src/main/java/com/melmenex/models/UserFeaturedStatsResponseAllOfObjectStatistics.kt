/*
 * Gson maps a statistic's key, text value, percent and order onto these fields, and each absent
 * JSON key leaves its field null.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class UserFeaturedStatsResponseAllOfObjectStatistics (

    @SerializedName("percent")
    val percent: java.math.BigDecimal? = null,

    @SerializedName("value")
    val value: kotlin.String? = null,

    @SerializedName("key")
    val key: kotlin.String? = null,

    @SerializedName("order")
    val order: java.math.BigDecimal? = null

)
