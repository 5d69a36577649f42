/*
 * Gson fills this envelope by key, and absent keys stay null; the codes are BigDecimal and
 * "object" holds the following-achieved payload.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TrophyFollowingAchievedResponse (
    @SerializedName("status_code") 
    val statusCode: BigDecimal? = null,
    @SerializedName("code") 
    val code: BigDecimal? = null,
    @SerializedName("description") 
    val description: String? = null,
    @SerializedName("object") 
    val `object`: TrophyFollowingAchievedResponseAllOfObject? = null,
)
