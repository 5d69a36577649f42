/*
 * Holds one key/value statistic entry read from JSON. Order is a nullable Int that stays null when
 * the key is omitted.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class StatisticField (

    @SerializedName("key")
    val key: kotlin.String? = null,

    @SerializedName("value")
    val value: kotlin.String? = null,

    @SerializedName("order")
    val order: kotlin.Int? = null

)
