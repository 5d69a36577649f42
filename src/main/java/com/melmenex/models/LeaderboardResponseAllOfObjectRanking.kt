/*
 * Carries one ranking row with the same six nullable fields and JSON keys as
 * LeaderboardResponseAllOfObjectMe.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two rows with equal fields compare equal, and percent keeps exact decimal
 * digits.
 */
data class LeaderboardResponseAllOfObjectRanking(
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
) {

}
