/*
 * Gson-mapped response envelope with BigDecimal status and code values, a description and an
 * Account payload.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The property object is a Kotlin keyword, so it is escaped with backticks.
 */
data class GetAccountResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: Account? = null

)
