/*
 * Gson-mapped summary of a profile, holding an optional main activity name and an optional array
 * of activity entries.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class ProfileResponseAllOfObjectSummary (

    @SerializedName("mainActivity")
    val mainActivity: String? = null,

    @SerializedName("activities")
    val activities: Array<UserFeaturedStatsResponseAllOfObjectActivities>? = null
)
