/*
 * Gson target for a profile reply, holding status, code and description beside a nested payload.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Backticks let the Kotlin keyword object serve as the payload's property name.
 */
data class ProfileResponse(
    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,
    @SerializedName("code")
    val code: BigDecimal? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("object")
    val `object`: ProfileResponseAllOfObject? = null
)
