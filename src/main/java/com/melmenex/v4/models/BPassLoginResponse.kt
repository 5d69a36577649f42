/*
 * Maps a login reply: status_code and code as BigDecimal, a description, and an
 * AramonLoginResponseObject payload.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * The payload property is backticked because object is a Kotlin keyword.
 */
data class BPassLoginResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: AramonLoginResponseObject? = null

)
