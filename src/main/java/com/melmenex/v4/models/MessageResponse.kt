/*
 * Gson maps a single-message reply, with numeric status and code, a description, and the Message
 * under the JSON key object.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class MessageResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: Message? = null

)
