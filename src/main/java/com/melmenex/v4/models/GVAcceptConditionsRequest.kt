/*
 * Gson request body carrying a single nullable accept flag.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class GVAcceptConditionsRequest(
    @SerializedName("accept")
    val accept: Boolean? = null
)
