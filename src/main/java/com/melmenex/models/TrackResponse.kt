/*
 * Gson model for a response with status_code, code, description and a nested
 * TrackResponseAllOfObject payload, all optional.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Both codes are read as BigDecimal, and backticks let the payload property use the keyword name
 * object.
 */
data class TrackResponse(

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: TrackResponseAllOfObject? = null
)
