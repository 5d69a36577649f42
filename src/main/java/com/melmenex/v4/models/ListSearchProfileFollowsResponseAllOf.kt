/*
 * Holds only the nested "object" payload, mapped by Gson annotations.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class ListSearchProfileFollowsResponseAllOf (
    @SerializedName("object")
    val `object`: ListSearchProfileFollowsResponseAllOfObject? = null
)
