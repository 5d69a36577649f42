/*
 * Gson fills likedByUser and a likedUsersPreview array from JSON, and either stays null when its
 * key is absent.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class ProfileResponseAllOfObjectLikes (

    @SerializedName("likedByUser")
    val likedByUser: Boolean? = null,

    @SerializedName("likedUsersPreview")
    val likedUsersPreview: Array<TimelineResponseAllOfObjectLikesLikedUsersPreview>? = null
)
