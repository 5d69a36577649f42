/*
 * Wraps a likes-on-photo reply in a status envelope of status_code, code and description, with the
 * payload under the JSON key object.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * The property is written `object` in backticks because object is a Kotlin keyword.
 */
data class LikesPhotoResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: LikesPhotoResponseObject? = null
) {


}
