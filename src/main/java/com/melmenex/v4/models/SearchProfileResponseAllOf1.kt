/*
 * Holds only the paged object part of a search profile reply.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class SearchProfileResponseAllOf1 (
    @SerializedName("object")
    val `object`: SearchProfileResponseAllOf1Object? = null
)
