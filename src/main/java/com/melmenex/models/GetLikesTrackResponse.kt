/*
 * Mirrors the photo-likes envelope field for field and reuses its page type under "object", so
 * both responses parse into the same page structure.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class GetLikesTrackResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: GetLikesPhotoResponseAllOfObject? = null
)
