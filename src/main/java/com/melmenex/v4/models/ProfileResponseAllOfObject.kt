/*
 * Carries one profile as Gson fills it from snake_case JSON keys: identity, follow counts and
 * flags, privacy and block values, an avatar, a summary and a list of recent photos.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so callers must handle any key the reply leaves
 * out.
 */
data class ProfileResponseAllOfObject(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("block_status")
    val blockStatus: Int? = null,
    @SerializedName("total_followers")
    val totalFollowers: Int? = null,
    @SerializedName("total_following")
    val totalFollowing: Int? = null,
    @SerializedName("follower")
    val follower: Boolean? = null,
    @SerializedName("following")
    val following: Boolean? = null,
    @SerializedName("privacity")
    val privacity: Int? = null,
    @SerializedName("avatar")
    val avatar: BasicProfileResponseAllOfObjectAvatar? = null,
    @SerializedName("summary")
    val summary: ProfileResponseAllOfObjectSummary? = null,
    @SerializedName("last_photos")
    val lastPhotos: List<ProfileResponseAllOfObjectLastPhotos>? = null,
    @SerializedName("total_photos")
    val totalPhotos: Int? = null
)
