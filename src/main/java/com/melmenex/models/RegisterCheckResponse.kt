/*
 * Gson-mapped result of a registration check, with numeric status and code, a text description and
 * a nested payload.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The object property needs backticks because object is a Kotlin keyword; SerializedName still
 * maps it to the JSON key.
 */
data class RegisterCheckResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: GVRegisterCheckResponseAllOfObject? = null
)
