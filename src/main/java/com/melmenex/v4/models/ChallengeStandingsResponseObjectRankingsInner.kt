/*
 * Maps one ranking category of challenge standings JSON through Gson: the category name, its
 * ranked entries and a separate "me" entry.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so JSON lacking "category", "ranking" or "me" still deserializes and
 * leaves those properties null.
 */
data class ChallengeStandingsResponseObjectRankingsInner (

    @SerializedName("category")
    val category: kotlin.String? = null,

    @SerializedName("ranking")
    val ranking: kotlin.collections.List<ChallengeStandingsResponseObjectRankingsInnerRankingInner>? = null,

    @SerializedName("me")
    val me: ChallengeStandingsResponseObjectRankingsInnerMe? = null

)
