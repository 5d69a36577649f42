/*
 * Gson model of the summary payload: the mainActivity text and a list of per-activity entries,
 * each possibly null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserStatisticSummaryResponseAllOfObject (

    @SerializedName("mainActivity")
    val mainActivity: kotlin.String? = null,

    @SerializedName("activities")
    val activities: kotlin.collections.List<UserStatisticSummaryResponseAllOfObjectActivities>? = null

) {

}
