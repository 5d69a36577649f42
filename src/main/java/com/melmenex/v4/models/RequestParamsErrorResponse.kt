/*
 * Gson maps a JSON error body onto this immutable record: numeric status and code, plus a list of
 * per-field validation errors.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RequestParamsErrorResponse(
    @SerializedName("status_code") val statusCode: BigDecimal? = null,
    @SerializedName("code") val code: BigDecimal? = null,
    @SerializedName("description") val description: List<RequestParamsErrorResponseDescriptionInner>? = null
) {


}
