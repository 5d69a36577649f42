/*
 * One season entry, grouping an array of activities under a season string.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class StatisticsResponseObjectSkitudeStatistics(

    @SerializedName("activities") val activities: Array<StatisticsResponseObjectActivities>? = null,
    @SerializedName("season") val season: String? = null
)
