/*
 * Like summary: a likedByUser flag, a preview list of liking users and a total count.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * total is a BigDecimal rather than an integer type, and the preview reuses the profile model's
 * liked-user type.
 */
data class TrackResponseAllOfObjectLikes(

    @SerializedName("likedByUser")
    val likedByUser: Boolean? = null,

    @SerializedName("likedUsersPreview")
    val likedUsersPreview: List<ProfileResponseAllOfObjectLikesLikedUsersPreview>? = null,

    @SerializedName("total")
    val total: BigDecimal? = null

)
