/*
 * Maps a conditions JSON reply; every field is nullable, so absent keys read as null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class GVAccountCOnditionsResponse(
    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,
    @SerializedName("code")
    val code: BigDecimal? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("object")
    val `object`: GVAccountCOnditionsResponseObject? = null
)
