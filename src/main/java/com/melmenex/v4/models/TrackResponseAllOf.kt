/*
 * Wraps only the nullable nested track object, read from the JSON key object.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TrackResponseAllOf(

    @SerializedName("object")
    val `object`: TrackResponseAllOfObject? = null

)
