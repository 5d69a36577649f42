/*
 * Holds one slope entry read from JSON: two decimal values and a text field under the key
 * "string", each left null when absent.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserStatisticSummaryResponseObjectActivitiesInnerSlopesStatisticsInner (
    @SerializedName("difficulty")
    val difficulty: java.math.BigDecimal? = null,
    @SerializedName("raw")
    val raw: java.math.BigDecimal? = null,
    @SerializedName("string")
    val string: String? = null
)
