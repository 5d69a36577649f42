/*
 * Payload holding one nullable coupon string read from JSON.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class GVAccountCouponResponseObject(
    @SerializedName("coupon")
    val coupon: String? = null
)
