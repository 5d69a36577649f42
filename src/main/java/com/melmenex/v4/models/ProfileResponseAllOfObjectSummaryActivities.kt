/*
 * Gson-mapped activity entry that groups three statistics lists, each decoded into its own model
 * class, plus a distanceSlopes string and a hasSlopesStatistics flag.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * hasSlopesStatistics is a nullable Boolean, so a missing flag arrives as null rather than false
 * and needs its own case.
 */
data class ProfileResponseAllOfObjectSummaryActivities (

    @SerializedName("name")
    val name: String? = null,
    @SerializedName("statistics")
    val statistics: List<ProfileResponseAllOfObjectSummaryStatistics>? = null,
    @SerializedName("premiumStatistics")
    val premiumStatistics: List<ProfileResponseAllOfObjectSummaryPremiumStatistics>? = null,
    @SerializedName("slopesStatistics")
    val slopesStatistics: List<ProfileResponseAllOfObjectSummarySlopesStatistics>? = null,
    @SerializedName("distanceSlopes")
    val distanceSlopes: String? = null,
    @SerializedName("hasSlopesStatistics")
    val hasSlopesStatistics: Boolean? = null
)
