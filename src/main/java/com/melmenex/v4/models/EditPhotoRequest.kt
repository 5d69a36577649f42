/*
 * Request body with a photo's name and a BigDecimal privacity; Gson leaves null fields out by
 * default.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class EditPhotoRequest (

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("privacity")
    val privacity: BigDecimal? = null
)
