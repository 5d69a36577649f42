package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * A user who liked a track, and whether the caller follows them.
 */
data class GetLikesTrackResponseAllOfObjectData (

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("username")
    val username: kotlin.String? = null,

    @SerializedName("avatar")
    val avatar: kotlin.String? = null,

    @SerializedName("following")
    val following: kotlin.Boolean? = null

)
