/*
 * Reply with status_code, code and description plus an object payload listing resorts; the
 * backticks let the Kotlin keyword object serve as a property name.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class FavoriteResponse(

    @SerializedName("status_code")
    val statusCode: Int? = null,

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: FavoriteResponseAllOfObject? = null
)
