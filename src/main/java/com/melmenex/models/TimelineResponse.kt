/*
 * Gson maps a timeline reply here: status fields plus a paginated payload under the object key.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Backticks let the Kotlin keyword object serve as a property name.
 */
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
