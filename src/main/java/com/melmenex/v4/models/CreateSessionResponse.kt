package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Create Session Response model
 */
data class CreateSessionResponse(
    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: CreateSessionResponseObject? = null
)
