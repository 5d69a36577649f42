/*
 * Maps a profile reply with BigDecimal status_code and code, a description, and a
 * BasicProfileResponseAllOfObject payload.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its property null, so callers must null-check each one.
 */
data class BasicProfileResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: BasicProfileResponseAllOfObject? = null

)
