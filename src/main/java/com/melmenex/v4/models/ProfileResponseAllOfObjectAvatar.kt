/*
 * Maps avatar strings keyed by pixel size, plus the original, from the JSON reply.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Keys such as 200x200 begin with a digit, so these properties need backtick-quoted names.
 */
data class ProfileResponseAllOfObjectAvatar(
    @SerializedName("original")
    val original: String? = null,
    @SerializedName("200x200")
    val `200x200`: String? = null,
    @SerializedName("145x145")
    val `145x145`: String? = null,
    @SerializedName("100x100")
    val `100x100`: String? = null,
    @SerializedName("50x50")
    val `50x50`: String? = null,
    @SerializedName("25x25")
    val `25x25`: String? = null
)
