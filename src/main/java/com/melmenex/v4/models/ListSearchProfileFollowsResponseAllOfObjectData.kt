package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * @param uuid Unique universal identifier
 * @param username Nickname of the user
 * @param avatar URL location of the user&#39;s avatar photo
 * @param following Indicator as to whether or not the authenticated user know if this user is following them
 */
data class ListSearchProfileFollowsResponseAllOfObjectData (
    @SerializedName("uuid")
    val uuid: kotlin.String? = null,
    @SerializedName("username")
    val username: kotlin.String? = null,
    @SerializedName("avatar")
    val avatar: kotlin.String? = null,
    @SerializedName("following")
    val following: kotlin.Boolean? = null
)
