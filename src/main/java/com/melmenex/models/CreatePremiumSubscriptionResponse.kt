package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Response to a request creating a premium subscription
 * @param statusCode Status code, where `1` means success
 * @param code HTTP Status code returned in the response
 * @param description Any response description if required
 */
data class CreatePremiumSubscriptionResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: CreatePremiumSubscriptionResponseAllOfObject? = null

)
