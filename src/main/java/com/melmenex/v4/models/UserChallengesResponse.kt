/*
 * Response envelope read by Gson: numeric status_code and code, a description string, and a list
 * of challenge entries under the object key.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * The last property is backtick-quoted because object is a Kotlin keyword.
 */
data class UserChallengesResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: List<UserChallengesResponseObjectInner>? = null

)
