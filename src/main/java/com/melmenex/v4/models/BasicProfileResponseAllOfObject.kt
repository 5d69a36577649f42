/*
 * Gson-mapped profile record: each property reads the JSON key named in its SerializedName, and
 * the avatar key nests a BasicProfileResponseAllOfObjectAvatar object.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves it null; blockStatus and
 * privacity stay raw Ints with no meaning assigned here.
 */
data class BasicProfileResponseAllOfObject (

    @SerializedName("uuid") val uuid : String? = null,
    @SerializedName("username") val username : String? = null,
    @SerializedName("block_status") val blockStatus : Int? = null,
    @SerializedName("total_followers") val totalFollowers : Int? = null,
    @SerializedName("total_following") val totalFollowing : Int? = null,
    @SerializedName("follower") val follower : Boolean? = null,
    @SerializedName("following") val following : Boolean? = null,
    @SerializedName("privacity") val privacity : Int? = null,
    @SerializedName("avatar") val avatar : BasicProfileResponseAllOfObjectAvatar? = null
)
