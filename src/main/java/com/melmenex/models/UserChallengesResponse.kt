/*
 * Holds the decoded JSON envelope of a challenges reply: a numeric status code and code, a
 * description text and the array of challenge entries.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property defaults to null, so a key absent from the JSON leaves it null.
 */
data class UserChallengesResponse (

    @SerializedName("status_code") val statusCode : BigDecimal? = null,
    @SerializedName("code") val code : BigDecimal? = null,
    @SerializedName("description") val description : String? = null,
    @SerializedName("object") val `object` : Array<UserChallengesResponseObject>? = null
)
