/*
 * Gson fills the single nullable field from the JSON key "object".
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class CreatePremiumSubscriptionResponseAllOf (

    @SerializedName("object")
    val `object`: CreatePremiumSubscriptionResponseAllOfObject? = null

)
