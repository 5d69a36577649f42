/*
 * Holds just the "object" part of the following-achieved envelope, with no status fields.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TrophyFollowingAchievedResponseAllOf (
    @SerializedName("object") 
    val `object`: TrophyFollowingAchievedResponseAllOfObject? = null
)
