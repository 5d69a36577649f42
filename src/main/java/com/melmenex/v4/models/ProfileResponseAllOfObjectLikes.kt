/*
 * Pairs the likedByUser flag with a list of liked-user preview entries, both decoded by Gson from
 * JSON.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class ProfileResponseAllOfObjectLikes (
    @SerializedName("likedByUser")
    val likedByUser: Boolean? = null,
    @SerializedName("likedUsersPreview")
    val likedUsersPreview: List<ProfileResponseAllOfObjectLikesLikedUsersPreview>? = null

) {

}
