/*
 * Gson model of one text key/value pair read from JSON; both fields default to null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserStatisticResponseObjectSkitudeStatisticsInnerActivitiesInnerStatsInner (

    @SerializedName("key")
    val key: kotlin.String? = null,

    @SerializedName("value")
    val value: kotlin.String? = null

) {

}
