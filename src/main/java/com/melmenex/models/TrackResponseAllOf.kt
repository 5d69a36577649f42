/*
 * Gson model with only the nested object payload that TrackResponse also carries.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class TrackResponseAllOf(

    @SerializedName("object")
    val `object`: TrackResponseAllOfObject? = null
)
