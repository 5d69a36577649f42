/*
 * Gson-mapped user reference with uuid, username and avatar strings, each null when the JSON omits
 * it.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class ProfileResponseAllOfObjectUser (

    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null
)
