/*
 * One activity within a season: its type, the resort UUID, and an array of key/value stats.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class StatisticsResponseObjectActivities(

    @SerializedName("resort_uuid") val resortUuid: String? = null,
    @SerializedName("stats") val stats: Array<StatisticsResponseObjectStats>? = null,
    @SerializedName("activityType") val activityType: String? = null
)
