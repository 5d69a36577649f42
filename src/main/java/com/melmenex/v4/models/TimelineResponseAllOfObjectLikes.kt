/*
 * Holds the likes object nested inside a timeline entry, as parsed by Gson.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Gson reads total as an exact BigDecimal, and any absent key stays null.
 */
data class TimelineResponseAllOfObjectLikes(

    @field:SerializedName("total")
    val total: java.math.BigDecimal? = null,

    @field:SerializedName("likedByUser")
    val likedByUser: Boolean? = null,

    @field:SerializedName("likedUsersPreview")
    val likedUsersPreview: List<TimelineResponseAllOfObjectLikesLikedUsersPreview>? = null
)
