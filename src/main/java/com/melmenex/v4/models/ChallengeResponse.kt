/*
 * Gson-mapped challenge reply: status_code and code parse as BigDecimal, and the object key nests
 * a ChallengeResponseObject.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * The object property needs backticks because object is a Kotlin keyword; a missing key leaves its
 * property null.
 */
data class ChallengeResponse (

    @SerializedName("status_code") val statusCode : java.math.BigDecimal? = null,
    @SerializedName("code") val code : java.math.BigDecimal? = null,
    @SerializedName("description") val description : String? = null,
    @SerializedName("object") val `object` : ChallengeResponseObject? = null
)
