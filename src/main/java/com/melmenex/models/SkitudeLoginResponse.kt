/*
 * Gson envelope for the login reply: BigDecimal status and code, a description, and a nested
 * object with the token.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SkitudeLoginResponse(

    @SerializedName("status_code") val statusCode: BigDecimal? = null,
    @SerializedName("code") val code: BigDecimal? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("object") val `object`: SkitudeLoginResponseObject? = null
)
