/*
 * Joins the fields of UrlShortResponseAllOf and UrlShortResponseAllOf1 into one reply: numeric
 * status_code and code, a description, and an object holding a url.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName


data class UrlShortResponse (


    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,
    @SerializedName("code")
    val code: java.math.BigDecimal? = null,
    @SerializedName("description")
    val description: kotlin.String? = null,
    @SerializedName("object")
    val `object`: UrlShortResponseAllOf1Object? = null
)
