/*
 * Gson reads a login reply's JSON into this holder, with status_code, code and description beside
 * an object that carries the token. Every field is nullable and defaults to null, so a missing key
 * stays null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class SkitudeLoginResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: SkitudeLoginResponseObject? = null

)
