/*
 * Carries only the status part of a search profile reply, with status_code and code kept as exact
 * BigDecimal numbers.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SearchProfileResponseAllOf (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,
    @SerializedName("code")
    val code: BigDecimal? = null,
    @SerializedName("description")
    val description: String? = null

)
