/*
 * Gson reads the avatar JSON object into AccountResponseObjectAvatar, with one nullable string for
 * each key.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class AccountResponseObjectAvatar (

    @SerializedName("25x25")
    val `25x25`: kotlin.String? = null,

    @SerializedName("original")
    val original: kotlin.String? = null,

    @SerializedName("145x145")
    val `145x145`: kotlin.String? = null,

    @SerializedName("200x200")
    val `200x200`: kotlin.String? = null,

    @SerializedName("50x50")
    val `50x50`: kotlin.String? = null,

    @SerializedName("100x100")
    val `100x100`: kotlin.String? = null
    
)
