/*
 * Carries just the favorites object payload, without any status fields.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class FavoritesResponseAllOf (

    @SerializedName("object")
    val `object`: FavoritesResponseAllOfObject? = null

)
