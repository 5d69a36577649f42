package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * @param category category name which the results are being ranked for: `distance` (in miles), `vertical` (in feet), `miles_and_feet` (score shows miles, each score weighted by feet), `days_and_miles` (score shows day, each ranking weighted by miles)
 */
data class ChallengeStandingsResponseObjectRankings (

    @SerializedName("me")
    val me: ChallengeStandingsResponseObjectMe? = null,

    @SerializedName("ranking")
    val ranking: kotlin.Array<ChallengeStandingsResponseObjectRanking>? = null,

    @SerializedName("category")
    val category: kotlin.String? = null

)
