/*
 * Describes one activity's featured stats: its name, a radar block, a distanceSlopes string and
 * three arrays of statistics entries, namely general, premium and slopes.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * hasSlopesStatistics is a nullable Boolean, so callers see null rather than false when the key is
 * absent from the JSON.
 */
data class UserFeaturedStatsResponseAllOfObjectActivities (

	@SerializedName("distanceSlopes") val distanceSlopes : String? = null,
	@SerializedName("radar") val radar : UserFeaturedStatsResponseAllOfObjectRadar? = null,
	@SerializedName("hasSlopesStatistics") val hasSlopesStatistics : Boolean? = null,
	@SerializedName("name") val name : String? = null,
	@SerializedName("premiumStatistics") val premiumStatistics : Array<UserFeaturedStatsResponseAllOfObjectPremiumStatistics>? = null,
	@SerializedName("slopesStatistics") val slopesStatistics : Array<UserFeaturedStatsResponseAllOfObjectSlopesStatistics>? = null,
	@SerializedName("statistics") val statistics : Array<UserFeaturedStatsResponseAllOfObjectStatistics>? = null
)
