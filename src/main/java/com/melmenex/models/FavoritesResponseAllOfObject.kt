/*
 * Holds the resorts array, which stays null when that key is absent.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class FavoritesResponseAllOfObject (

    @SerializedName("resorts")
    val resorts: kotlin.Array<FavoritesResponseAllOfObjectResorts>? = null

)
