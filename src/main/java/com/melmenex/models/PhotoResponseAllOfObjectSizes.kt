/*
 * Holds optional original, 145x145 and 250x250 image strings, and backticks let the digit-led
 * names serve as Kotlin properties.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class PhotoResponseAllOfObjectSizes (

    @SerializedName("original")
    val original: String? = null,

    @SerializedName("145x145")
    val `145x145`: String? = null,

    @SerializedName("250x250")
    val `250x250`: String? = null

)
