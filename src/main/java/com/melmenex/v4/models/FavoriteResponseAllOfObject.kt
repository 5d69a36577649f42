/*
 * Payload of these replies: a nullable list of resort entries read from the resorts key.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class FavoriteResponseAllOfObject(

    @SerializedName("resorts")
    val resorts: List<FavoriteResponseAllOfObjectResorts>? = null
)
