/*
 * Payload under the reply's "object" key: a list of per-season statistics, null when the key is
 * missing.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserStatisticResponseObject (

    @SerializedName("skitudeStatistics")
    val skitudeStatistics: List<UserStatisticResponseObjectSkitudeStatisticsInner>? = null

)
