package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * @param uuid The user uuid
 * @param avatar The user avatar
 * @param username Username
 * @param value First value
 * @param value2 Second value
 * @param position Current position
 * @param percent Position percent
 */

data class ChallengeStandingsResponseObjectRankingsInnerRankingInner (

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("avatar")
    val avatar: kotlin.String? = null,

    @SerializedName("username")
    val username: kotlin.String? = null,

    @SerializedName("value")
    val value: kotlin.String? = null,

    @SerializedName("value2")
    val value2: kotlin.String? = null,

    @SerializedName("position")
    val position: java.math.BigDecimal? = null,

    @SerializedName("percent")
    val percent: java.math.BigDecimal? = null

)
