/*
 * Gson maps the leaderboard payload: total as text, string arrays for activities, temporades and
 * tipus, an entry under "me", and ranking rows.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * The generated equals compares the array properties by reference, not by contents.
 */
data class LeaderboardResponseAllOfObject (
    @field:SerializedName("total")
    val total: String? = null,

    @field:SerializedName("activities")
    val activities: Array<String>? = null,

    @field:SerializedName("temporades")
    val temporades: Array<String>? = null,

    @field:SerializedName("me")
    val me: LeaderboardResponseAllOfObjectMe? = null,

    @field:SerializedName("show_rankings")
    val showRankings: String? = null,

    @field:SerializedName("ranking")
    val ranking: Array<LeaderboardResponseAllOfObjectRanking>? = null,

    @field:SerializedName("tipus")
    val tipus: Array<String>? = null
)
