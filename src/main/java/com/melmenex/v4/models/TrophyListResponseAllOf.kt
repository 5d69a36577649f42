/*
 * Carries only the object payload of a trophy list reply, without status fields.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TrophyListResponseAllOf (

    @SerializedName("object")
    val `object`: TrophyListResponseAllOfObject? = null

)
