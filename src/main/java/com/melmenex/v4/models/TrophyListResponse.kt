/*
 * Wraps a trophy list reply for Gson: numeric status code and code, a description, and the payload
 * under the JSON key object.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The payload property is backquoted because object is a Kotlin keyword.
 */
data class TrophyListResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: TrophyListResponseAllOfObject? = null

)
