/*
 * Gson maps a user statistics reply into this model: numeric status fields, a description and a
 * nested object. Any key absent from the JSON leaves its property null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class UserStatisticResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: UserStatisticResponseObject? = null

)
