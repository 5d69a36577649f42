/*
 * One statistic entry mapped by Gson, with key and value as text and percent and order as
 * decimals; any field may be null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserStatisticSummaryResponseObjectActivitiesInnerStatisticsInner (
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("percent")
    val percent: java.math.BigDecimal? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("order")
    val order: java.math.BigDecimal? = null
)
