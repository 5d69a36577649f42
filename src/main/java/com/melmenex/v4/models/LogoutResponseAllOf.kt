/*
 * Wraps the nested "object" payload of a logout response for Gson.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class LogoutResponseAllOf (
    @SerializedName("object")
    val `object`: LogoutResponseAllOfObject? = null
)
