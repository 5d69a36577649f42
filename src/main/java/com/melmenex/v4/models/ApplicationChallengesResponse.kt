package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * The challenges of an application, one page of them in object.
 */
data class ApplicationChallengesResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: ApplicationChallengesResponseObject? = null

)
