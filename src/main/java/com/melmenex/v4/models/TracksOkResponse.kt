/*
 * Same envelope shape, but Gson reads status_code and code as Int rather than BigDecimal, so
 * non-integer numbers fail parsing.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TracksOkResponse (
    @SerializedName("status_code") 
    val statusCode: Int? = null,
    @SerializedName("code") 
    val code: Int? = null,
    @SerializedName("description") 
    val description: String? = null,
    @SerializedName("object") 
    val `object`: TrackResponseAllOfObject? = null,
)
