/*
 * Models a response with status, code, description and a nested object carrying an exists flag.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Codes are BigDecimal, so large or non-integer numbers parse without loss.
 */
data class GVRegisterCheckResponse(
    @field:SerializedName("status_code")
    val statusCode: BigDecimal? = null,
    @field:SerializedName("code")
    val code: BigDecimal? = null,
    @field:SerializedName("description")
    val description: String? = null,
    @field:SerializedName("object")
    val `object`: GVRegisterCheckResponseAllOfObject? = null
)
