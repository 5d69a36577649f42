/*
 * Models a response with two numeric codes, a description and a nested photo object, all nullable.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * The codes are BigDecimal, so Gson keeps JSON numbers exact.
 */
data class PhotoResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: PhotoResponseAllOfObject? = null

)
