/*
 * Holds a photo's name and privacity, each nullable, bound to JSON keys of the same name.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class EditPhotoRequest(

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("privacity")
        val privacity: BigDecimal? = null
)
