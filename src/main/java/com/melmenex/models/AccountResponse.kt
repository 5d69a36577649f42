/*
 * Holds a parsed account reply: numeric codes as BigDecimal, a description, and the account under
 * the JSON key object, which Kotlin needs backticks to name, all nullable.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AccountResponse(
    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: AccountResponseObject? = null
)
