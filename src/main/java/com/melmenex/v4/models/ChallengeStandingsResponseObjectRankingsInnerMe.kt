package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Information about the user.
 *
 * @param position Current position
 * @param percent Position percent
 * @param username Username
 * @param value First value
 * @param value2 Second value
 * @param attemptInfo Attempt information
 * @param single Single attempt flag
 * @param gender The user gender
 * @param avatar The user avatar
 * @param uuid The user uuid
 */

data class ChallengeStandingsResponseObjectRankingsInnerMe (

    @SerializedName("position")
    val position: java.math.BigDecimal? = null,

    @SerializedName("percent")
    val percent: java.math.BigDecimal? = null,

    @SerializedName("username")
    val username: kotlin.String? = null,

    @SerializedName("value")
    val value: kotlin.String? = null,

    @SerializedName("value2")
    val value2: kotlin.String? = null,

    @SerializedName("attempt_info")
    val attemptInfo: kotlin.String? = null,

    @SerializedName("single")
    val single: kotlin.Boolean? = null,

    @SerializedName("gender")
    val gender: kotlin.String? = null,

    @SerializedName("avatar")
    val avatar: kotlin.String? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null

)
