/*
 * Holds one user's profile as mapped from JSON, binding each field to a snake_case key and nesting
 * the avatar as an AccountResponseObjectAvatar.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so any key missing from the payload leaves its field null.
 */
data class BasicProfileResponseAllOfObject(

    @SerializedName("total_followers")
    val totalFollowers: kotlin.Int? = null,

    @SerializedName("block_status")
    val blockStatus: kotlin.Int? = null,

    @SerializedName("follower")
    val follower: kotlin.Boolean? = null,

    @SerializedName("following")
    val following: kotlin.Boolean? = null,

    @SerializedName("privacity")
    val privacity: kotlin.Int? = null,

    @SerializedName("avatar")
    val avatar: AccountResponseObjectAvatar? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("total_following")
    val totalFollowing: kotlin.Int? = null,

    @SerializedName("username")
    val username: kotlin.String? = null
)
