/*
 * Gson-mapped error response for rejected request parameters, whose description is an array of
 * per-field error entries rather than plain text.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RequestParamsErrorResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: Array<RequestParamsErrorResponseDescription>? = null
)
