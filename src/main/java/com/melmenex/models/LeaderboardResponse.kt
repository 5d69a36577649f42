/*
 * Gson maps the leaderboard response envelope: BigDecimal status and code, a description, and one
 * leaderboard object rather than an array.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class LeaderboardResponse (
    @field:SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @field:SerializedName("code")
    val code: BigDecimal? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("object")
    val `object`: LeaderboardResponseAllOfObject? = null
)
