/*
 * Holds just the trophy detail "object" part, without the status fields.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TrophyDetailResponseAllOf (
    @SerializedName("object") 
    val `object`: TrophyListResponseAllOfObjectData? = null
)
