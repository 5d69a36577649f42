/*
 * Gson maps one premium statistic entry onto these fields, and each one stays null when its JSON
 * key is absent.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class UserFeaturedStatsResponseAllOfObjectPremiumStatistics (

    @SerializedName("id")
    val id: kotlin.Int? = null,

    @SerializedName("value")
    val value: kotlin.String? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("key")
    val key: kotlin.String? = null

)
