/*
 * Gson reads a reply envelope here: numeric status and code values, a description, and a nested
 * result object.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class SetDeviceTokenResponse(
    @SerializedName("status_code") val statusCode: java.math.BigDecimal? = null,
    @SerializedName("code") val code: java.math.BigDecimal? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("object") val `object`: SetDeviceTokenResponseObject? = null
)
