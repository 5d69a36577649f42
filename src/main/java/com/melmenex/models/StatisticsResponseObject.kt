/*
 * Statistics payload: an array of season entries, null if the key is absent.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class StatisticsResponseObject(

    @SerializedName("skitudeStatistics") val skitudeStatistics: Array<StatisticsResponseObjectSkitudeStatistics>? = null
)
