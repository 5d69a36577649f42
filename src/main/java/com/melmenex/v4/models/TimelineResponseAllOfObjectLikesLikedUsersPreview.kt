/*
 * Gson builds one of these for each element of the likes preview array.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from an element stay null.
 */
data class TimelineResponseAllOfObjectLikesLikedUsersPreview(

    @field:SerializedName("avatar")
    val avatar: String? = null,

    @field:SerializedName("uuid")
    val uuid: String? = null,

    @field:SerializedName("username")
    val username: String? = null
)
