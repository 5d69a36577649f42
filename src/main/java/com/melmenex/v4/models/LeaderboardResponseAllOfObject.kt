/*
 * Gson model of the envelope's object: a total, the string lists activities, temporades and tipus,
 * a me entry and a list of ranking entries.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * show_rankings is read as a String, not a boolean, and any missing key leaves its field null.
 */
data class LeaderboardResponseAllOfObject (

    @SerializedName("total")
    val total: kotlin.Int? = null,

    @SerializedName("activities")
    val activities: kotlin.collections.List<kotlin.String>? = null,

    @SerializedName("temporades")
    val temporades: kotlin.collections.List<kotlin.String>? = null,

    @SerializedName("me")
    val me: LeaderboardResponseAllOfObjectMe? = null,

    @SerializedName("show_rankings")
    val showRankings: kotlin.String? = null,

    @SerializedName("ranking")
    val ranking: kotlin.collections.List<LeaderboardResponseAllOfObjectRanking>? = null,

    @SerializedName("tipus")
    val tipus: kotlin.collections.List<kotlin.String>? = null

)
