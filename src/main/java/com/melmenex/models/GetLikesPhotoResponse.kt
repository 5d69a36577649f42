/*
 * Holds a response envelope that Gson maps from JSON, with a numeric status and code, a
 * description, and a page of user entries under "object".
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null.
 */
data class GetLikesPhotoResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: GetLikesPhotoResponseAllOfObject? = null
)
