/*
 * One season's entry: a season label read as a string, and its activities, each carrying its own
 * stats.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserStatisticResponseObjectSkitudeStatisticsInner (

    @SerializedName("season")
    val season: String? = null,

    @SerializedName("activities")
    val activities: List<UserStatisticResponseObjectSkitudeStatisticsInnerActivitiesInner>? = null

)
