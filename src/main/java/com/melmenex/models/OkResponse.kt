package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * The response on successful outcome of some request
 */
data class OkResponse (
    @SerializedName(value = "status_code") val statusCode: java.math.BigDecimal? = null,
    @SerializedName(value = "code") val code: java.math.BigDecimal? = null,
    @SerializedName(value = "description") val description: kotlin.String? = null
)
