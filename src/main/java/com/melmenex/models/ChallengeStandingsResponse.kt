/*
 * Wraps a standings reply with status, code and description, carrying the payload in a field
 * backticked because object is a Kotlin keyword.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class ChallengeStandingsResponse(

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: ChallengeStandingsResponseObject? = null
)
