/*
 * AccountAvatar maps avatar JSON keys to nullable strings, one per size key plus original.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * The size names use backticks because Kotlin identifiers cannot start with a digit.
 */
data class AccountAvatar(
    @SerializedName("25x25")
    val `25x25`: String? = null,
    @SerializedName("original")
    val original: String? = null,
    @SerializedName("145x145")
    val `145x145`: String? = null,
    @SerializedName("200x200")
    val `200x200`: String? = null,
    @SerializedName("50x50")
    val `50x50`: String? = null,
    @SerializedName("100x100")
    val `100x100`: String? = null
)
