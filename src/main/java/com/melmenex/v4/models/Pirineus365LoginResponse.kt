package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Pirineus365 login answer; object.jwt is the custom token to sign in with.
 */
data class Pirineus365LoginResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: SkitudeLoginResponseObject? = null

)
