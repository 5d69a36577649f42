/*
 * Gson-mapped summary holding a mainActivity string and a list of activity entries, both nullable.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class ProfileResponseAllOfObjectSummary (

    @SerializedName("mainActivity")
    val mainActivity: String? = null,
    @SerializedName("activities")
    val activities: List<ProfileResponseAllOfObjectSummaryActivities>? = null
)
