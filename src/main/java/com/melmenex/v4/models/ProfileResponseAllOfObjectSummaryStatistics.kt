/*
 * Gson-mapped statistic row: key and value are strings, while percent and order decode as
 * BigDecimal so their exact digits are kept; every field is nullable.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ProfileResponseAllOfObjectSummaryStatistics (

    @SerializedName("key")
    val key: String? = null,
    @SerializedName("percent")
    val percent: BigDecimal? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("order")
    val order: BigDecimal? = null
)
