/*
 * One activity within a season: its type as a string, a list of stats entries and a resort_uuid
 * string; absent keys stay null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserStatisticResponseObjectSkitudeStatisticsInnerActivitiesInner (

    @SerializedName("activityType")
    val activityType: String? = null,

    @SerializedName("stats")
    val stats: List<UserStatisticResponseObjectSkitudeStatisticsInnerActivitiesInnerStatsInner>? = null,

    @SerializedName("resort_uuid")
    val resortUuid: String? = null

)
