package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Modelo required para obtener unha foto concreta
 */
data class PhotoResponse(
    @SerializedName("status_code") val statusCode: BigDecimal? = null,
    @SerializedName("code") val code: BigDecimal? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("object") val `object`: PhotoResponseObject? = null,
)
