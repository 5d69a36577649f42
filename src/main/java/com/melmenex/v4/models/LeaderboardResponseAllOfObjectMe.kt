/*
 * Holds one leaderboard entry decoded by Gson, with each JSON key bound to its property through
 * @SerializedName.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key absent from the JSON leaves it null;
 * percent parses as BigDecimal, while value stays text.
 */
data class LeaderboardResponseAllOfObjectMe (

    @SerializedName("position")
    val position: kotlin.Int? = null,

    @SerializedName("avatar")
    val avatar: kotlin.String? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("percent")
    val percent: java.math.BigDecimal? = null,

    @SerializedName("value")
    val value: kotlin.String? = null,

    @SerializedName("username")
    val username: kotlin.String? = null
)
