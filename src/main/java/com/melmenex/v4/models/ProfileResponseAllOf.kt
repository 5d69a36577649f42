/*
 * Wraps only the nested profile payload, which stays null when the object key is absent.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class ProfileResponseAllOf(
    @SerializedName("object")
    val `object`: ProfileResponseAllOfObject? = null
)
