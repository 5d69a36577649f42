/*
 * Describes one activity in the summary: its name, a radar object, lists of general, premium and
 * slope statistics, a slope distance and a slope-statistics flag.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and nothing here ties hasSlopesStatistics to whether
 * slopesStatistics is filled, so check each one.
 */
data class UserStatisticSummaryResponseObjectActivitiesInner (

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("statistics")
    val statistics: List<UserStatisticSummaryResponseObjectActivitiesInnerStatisticsInner>? = null,

    @SerializedName("radar")
    val radar: UserStatisticSummaryResponseObjectActivitiesInnerRadar? = null,

    @SerializedName("premiumStatistics")
    val premiumStatistics: List<UserStatisticSummaryResponseObjectActivitiesInnerPremiumStatisticsInner>? = null,

    @SerializedName("slopesStatistics")
    val slopesStatistics: List<UserStatisticSummaryResponseObjectActivitiesInnerSlopesStatisticsInner>? = null,

    @SerializedName("distanceSlopes")
    val distanceSlopes: String? = null,

    @SerializedName("hasSlopesStatistics")
    val hasSlopesStatistics: Boolean? = null

)
