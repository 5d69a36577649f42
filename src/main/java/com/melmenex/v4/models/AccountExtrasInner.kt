package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * One extra of the account: a key and its value (e.g. "DiscountInfo").
 */
data class AccountExtrasInner (

    @SerializedName("key")
    val key: kotlin.String? = null,

    @SerializedName("value")
    val value: kotlin.String? = null

)
