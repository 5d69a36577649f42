/*
 * Gson maps a JSON response onto nullable fields: numeric status_code and code, a description, and
 * a nested object.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Backticks let the Kotlin keyword object serve as the property name.
 */
data class RegisterCheckResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: RegisterCheckResponseAllOfObject? = null

)
