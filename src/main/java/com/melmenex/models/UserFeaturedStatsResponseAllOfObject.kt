/*
 * Carries the main activity string and the array of per-activity statistic groups; either may be
 * null.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class UserFeaturedStatsResponseAllOfObject (

	@SerializedName("mainActivity") val mainActivity : String? = null,
	@SerializedName("activities") val activities : Array<UserFeaturedStatsResponseAllOfObjectActivities>? = null
)
