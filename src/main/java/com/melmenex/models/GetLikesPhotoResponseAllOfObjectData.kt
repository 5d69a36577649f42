/*
 * Represents one user entry in a page, with a follow flag, an avatar string, a uuid and a
 * username.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class GetLikesPhotoResponseAllOfObjectData (

    @SerializedName("following")
    val following: Boolean? = null,

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("username")
    val username: String? = null
)
