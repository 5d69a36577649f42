package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * The users who liked a track, one page of them in object.
 */
data class GetLikesTrackResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: GetLikesTrackResponseAllOfObject? = null

)
