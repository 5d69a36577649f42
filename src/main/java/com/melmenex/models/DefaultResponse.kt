/*
 * Maps a generic status reply of two numeric codes and a description from JSON.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class DefaultResponse(

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null
)
