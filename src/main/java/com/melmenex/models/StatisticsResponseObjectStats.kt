/*
 * A single statistic as a key/value pair, both kept as strings.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class StatisticsResponseObjectStats(

    @SerializedName("value") val value: String? = null,
    @SerializedName("key") val key: String? = null
)
