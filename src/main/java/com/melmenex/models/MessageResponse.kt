package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * The message response
 */
data class MessageResponse (
    @SerializedName(value = "status_code") val statusCode: java.math.BigDecimal? = null,
    @SerializedName(value = "code") val code: java.math.BigDecimal? = null,
    @SerializedName(value = "description") val description: kotlin.String? = null,
    @SerializedName(value = "object") val `object`: MessageListResponseAllOfObjectData? = null
)
