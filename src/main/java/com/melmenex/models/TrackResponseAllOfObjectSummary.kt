/*
 * One key/value pair of strings with an optional integer order, filled by Gson.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class TrackResponseAllOfObjectSummary(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("order")
    val order: Int? = null
)
