/*
 * Wraps a favorites reply: status_code and code parse into BigDecimal, and the resort list sits
 * under the object key.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * The property object is back-quoted because object is a Kotlin keyword.
 */
data class FavoritesResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: FavoritesResponseAllOfObject? = null

)
