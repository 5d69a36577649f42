/*
 * Maps a coupon JSON reply; numeric codes parse as BigDecimal, which keeps decimals exact.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class GVAccountCouponResponse(
    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,
    @SerializedName("code")
    val code: BigDecimal? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("object")
    val `object`: GVAccountCouponResponseObject? = null
)
