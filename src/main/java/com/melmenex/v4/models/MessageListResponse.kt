/*
 * Gson response envelope with BigDecimal status and code fields, a description, and a payload
 * under the JSON key object.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Backticks let the Kotlin keyword object serve as the property name.
 */
data class MessageListResponse(
    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,
    @SerializedName("code")
    val code: java.math.BigDecimal? = null,
    @SerializedName("description")
    val description: kotlin.String? = null,
    @SerializedName("object")
    val `object`: MessageListResponseAllOfObject? = null
) {

}
