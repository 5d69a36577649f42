/*
 * Holds the values Gson reads from one JSON object, including nested summary and avatar objects
 * and a last_photos array of ProfileResponseAllOfObjectLastPhotos. Each property is tied to one
 * JSON key by @SerializedName, so renaming a Kotlin property leaves the wire key unchanged.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key stays null. The generated equals compares
 * lastPhotos by array reference, not by contents.
 */
data class ProfileResponseAllOfObject (

    @SerializedName("summary")
    val summary: ProfileResponseAllOfObjectSummary? = null,

    @SerializedName("total_followers")
    val totalFollowers: Int? = null,

    @SerializedName("block_status")
    val blockStatus: Int? = null,

    @SerializedName("follower")
    val follower: Boolean? = null,

    @SerializedName("total_photos")
    val totalPhotos: Int? = null,

    @SerializedName("following")
    val following: Boolean? = null,

    @SerializedName("privacity")
    val privacity: Int? = null,

    @SerializedName("avatar")
    val avatar: AccountResponseObjectAvatar? = null,

    @SerializedName("last_photos")
    val lastPhotos: Array<ProfileResponseAllOfObjectLastPhotos>? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("total_following")
    val totalFollowing: Int? = null,

    @SerializedName("username")
    val username: String? = null
)
