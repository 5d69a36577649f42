/*
 * Gson maps a wrapper holding only the nested leaderboard "object", null when absent.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class LeaderboardResponseAllOf (
    @field:SerializedName("object")
    val `object`: LeaderboardResponseAllOfObject? = null
)
