/*
 * Holds one standings entry, combining user identity fields with that user's result in the
 * ranking.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * position and percent parse as BigDecimal, keeping any fractional digits, while value and value2
 * stay raw strings; all fields default to null.
 */
data class ChallengeStandingsResponseObjectMe(

    @SerializedName("attempt_info")
    val attemptInfo: kotlin.String? = null,

    @SerializedName("single")
    val single: kotlin.Boolean? = null,

    @SerializedName("value2")
    val value2: kotlin.String? = null,

    @SerializedName("gender")
    val gender: kotlin.String? = null,

    @SerializedName("position")
    val position: java.math.BigDecimal? = null,

    @SerializedName("avatar")
    val avatar: kotlin.String? = null,

    @SerializedName("percent")
    val percent: java.math.BigDecimal? = null,

    @SerializedName("value")
    val value: kotlin.String? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("username")
    val username: kotlin.String? = null
)
