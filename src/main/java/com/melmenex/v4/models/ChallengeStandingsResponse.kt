/*
 * Wraps a standings reply: BigDecimal status and code, a description, and the payload under the
 * JSON key object.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Backquotes let the Kotlin keyword object name the property.
 */
data class ChallengeStandingsResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: ChallengeStandingsResponseObject? = null

)
