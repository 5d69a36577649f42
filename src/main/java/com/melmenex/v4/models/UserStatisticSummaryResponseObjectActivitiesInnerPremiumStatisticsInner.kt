/*
 * Holds one premium statistic as a key and value pair, plus an id and a uuid.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * The value is kept as a String, so numbers arrive as text.
 */
data class UserStatisticSummaryResponseObjectActivitiesInnerPremiumStatisticsInner (

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("uuid")
    val uuid: String? = null

)
