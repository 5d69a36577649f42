/*
 * This is the profile reply envelope: status_code maps to statusCode, and BigDecimal keeps numeric
 * codes exact.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class BasicProfileResponse (
    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,
    @SerializedName("code")
    val code: BigDecimal? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("object")
    val `object`: BasicProfileResponseAllOfObject? = null
)
