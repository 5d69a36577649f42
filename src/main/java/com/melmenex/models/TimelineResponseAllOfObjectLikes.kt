/*
 * Models the likes summary nested in a timeline entry, which Gson fills from the JSON keys named
 * in @SerializedName.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * total is a BigDecimal, and each field stays null when its key is missing.
 */
data class TimelineResponseAllOfObjectLikes (

    @SerializedName("total")
    val total: BigDecimal? = null,

    @SerializedName("likedByUser")
    val likedByUser: Boolean? = null,

    @SerializedName("likedUsersPreview")
    val likedUsersPreview: Array<TimelineResponseAllOfObjectLikesLikedUsersPreview>? = null
) {

}
