/*
 * Carries the uuid, avatar and username of one entry in a likedUsersPreview list, decoded by Gson.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class ProfileResponseAllOfObjectLikesLikedUsersPreview (
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("username")
    val username: String? = null

) {

}
