/*
 * Holds one key/value string pair read by Gson; either may be null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TimelineResponseAllOfObjectStatistics(

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("key")
    val key: String? = null

)
