/*
 * Gson model of one summary activity: name, radar data, slope distance as text, a slope-statistics
 * flag, and general, premium and slope statistic lists whose element types come from the profile
 * models.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave fields null; hasSlopesStatistics is read as sent, not derived from
 * slopesStatistics.
 */
data class UserStatisticSummaryResponseAllOfObjectActivities (

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("statistics")
    val statistics: kotlin.collections.List<ProfileResponseAllOfObjectSummaryStatistics>? = null,

    @SerializedName("radar")
    val radar: UserStatisticSummaryResponseAllOfObjectRadar? = null,

    @SerializedName("premiumStatistics")
    val premiumStatistics: kotlin.collections.List<ProfileResponseAllOfObjectSummaryPremiumStatistics>? = null,

    @SerializedName("slopesStatistics")
    val slopesStatistics: kotlin.collections.List<ProfileResponseAllOfObjectSummarySlopesStatistics>? = null,

    @SerializedName("distanceSlopes")
    val distanceSlopes: kotlin.String? = null,

    @SerializedName("hasSlopesStatistics")
    val hasSlopesStatistics: kotlin.Boolean? = null

) {

}
