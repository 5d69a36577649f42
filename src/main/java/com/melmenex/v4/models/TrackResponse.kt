/*
 * Track reply holding a status code, a code, a description and a nested track object, each
 * nullable.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * The object property is backtick-quoted because object is a Kotlin keyword; Gson still reads the
 * JSON key object.
 */
data class TrackResponse(

    @SerializedName("status_code")
    val statusCode: Int? = null,

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: TrackResponseAllOfObject? = null

)
