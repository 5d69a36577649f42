/*
 * Gson maps a reply with only status_code, code and description, and here both numbers are Int.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class OkResponse (

    @SerializedName("status_code")
    val statusCode: kotlin.Int? = null,

    @SerializedName("code")
    val code: kotlin.Int? = null,

    @SerializedName("description")
    val description: kotlin.String? = null

)
