package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Основное тело ответа от сервера.
 * @param statusCode HTTP код ответа 
 * @param code Kод результата 
 * @param description Текстовое описание статуса 
 */
data class SetDeviceTokenResponse (
    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,
    @SerializedName("code")
    val code: java.math.BigDecimal? = null,
    @SerializedName("description")
    val description: kotlin.String? = null,
    @SerializedName("object")
    val `object`: SetDeviceTokenResponseObject? = null
)
