/*
 * Holds avatar, uuid and username as nullable strings, each null when its JSON key is missing.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class TrackResponseAllOfObjectUser(
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("username")
    val username: String? = null
)
