/*
 * Holds one leaderboard entry with the same six keys as LeaderboardResponseAllOfObjectMe, decoded
 * by Gson through @SerializedName.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Missing keys stay null because every field defaults to null, so callers must check position,
 * percent and the rest before use.
 */
data class LeaderboardResponseAllOfObjectRanking (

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
