/*
 * Gson-mapped response envelope with a status_code and a code as BigDecimal, a description, and
 * version details under the JSON key "object", all nullable.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class PoisVersionResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: PoisVersionResponseAllOfObject? = null

)
