/*
 * Gson-mapped response envelope whose status and code are Int rather than BigDecimal, with a
 * GetLanguagesResponseAllOfObject payload under object.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class GetLanguagesResponse (

    @SerializedName("status_code")
    val statusCode: kotlin.Int? = null,

    @SerializedName("code")
    val code: kotlin.Int? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: GetLanguagesResponseAllOfObject? = null

)
