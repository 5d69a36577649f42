package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * @param statusCode HTTP Status code
 * @param code Code response metadata
 * @param description Short description of the response
 */
data class LogoutResponse (
    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,
    @SerializedName("code")
    val code: java.math.BigDecimal? = null,
    @SerializedName("description")
    val description: kotlin.String? = null,
    @SerializedName("object")
    val `object`: LogoutResponseAllOfObject? = null
)
