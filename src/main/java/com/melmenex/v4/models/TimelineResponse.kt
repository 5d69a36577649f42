/*
 * Wraps one timeline page in the same status_code, code and description envelope as the login
 * reply. Its numbers are BigDecimal, so integer or decimal JSON values both parse.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TimelineResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: TimelineResponseAllOfObject? = null

)
