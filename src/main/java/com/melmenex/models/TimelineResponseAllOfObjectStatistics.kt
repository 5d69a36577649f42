/*
 * Gson model holding one key/value pair as strings, where absent JSON keys leave the fields null.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class TimelineResponseAllOfObjectStatistics(

    @SerializedName("value")
    val value: kotlin.String? = null,

    @SerializedName("key")
    val key: kotlin.String? = null
)
