package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Request containing fields required to create premium subscription int he service specified.
 * @param subscription ID of subscription that corresponds to the purchased item based on same subscription list supplied by GET- premium/subscriptions/list
 * @param platform Represents the platform that a mobile based subscription comes from, such as `apple` or `google`
 * @param token Receipt data received from the apple or google payments
 */
data class CreatePremiumSubscriptionRequest (

    @SerializedName("subscription")
    val subscription: kotlin.String? = null,

    @SerializedName("platform")
    val platform: kotlin.String? = null,

    @SerializedName("token")
    val token: kotlin.String? = null

)
