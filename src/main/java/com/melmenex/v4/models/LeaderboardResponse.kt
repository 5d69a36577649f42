/*
 * Gson model of an envelope that pairs a BigDecimal status code, a BigDecimal code and a
 * description with an object of totals, lists and rankings.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class LeaderboardResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: LeaderboardResponseAllOfObject? = null

)
