/*
 * Describes one entry of such a page: a user's avatar, uuid and username, with the achieved
 * timestamp kept as BigDecimal.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * All four properties are nullable and default to null.
 */
data class TrophyFollowingAchievedResponseAllOfObjectData (

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("achieved_timestamp")
    val achievedTimestamp: BigDecimal? = null,

    @SerializedName("username")
    val username: String? = null

)
