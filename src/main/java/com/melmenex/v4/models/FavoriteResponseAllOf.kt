/*
 * Holds only the object payload, the same FavoriteResponseAllOfObject type that FavoriteResponse
 * carries.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class FavoriteResponseAllOf(

    @SerializedName("object")
    val `object`: FavoriteResponseAllOfObject? = null
)
