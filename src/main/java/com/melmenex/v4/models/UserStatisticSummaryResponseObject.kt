/*
 * Maps a summary's main activity string and its list of per-activity entries from JSON; either may
 * be null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserStatisticSummaryResponseObject (

    @SerializedName("mainActivity")
    val mainActivity: String? = null,

    @SerializedName("activities")
    val activities: List<UserStatisticSummaryResponseObjectActivitiesInner>? = null

)
