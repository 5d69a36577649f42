/*
 * Holds only the status_code, code and description fields shared with UrlShortResponse; BigDecimal
 * keeps numeric codes without floating-point rounding.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName


data class UrlShortResponseAllOf (


    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,
    @SerializedName("code")
    val code: java.math.BigDecimal? = null,
    @SerializedName("description")
    val description: kotlin.String? = null
)
