/*
 * Carries the avatar, uuid and username of one user in a likes preview list; each may be null.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class TimelineResponseAllOfObjectLikesLikedUsersPreview (

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("username")
    val username: String? = null
) {

}
