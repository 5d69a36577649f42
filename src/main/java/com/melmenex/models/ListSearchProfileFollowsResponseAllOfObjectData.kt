/*
 * Gson maps a JSON object with following, avatar, uuid and username keys onto this class, and any
 * absent key leaves its field null.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class ListSearchProfileFollowsResponseAllOfObjectData (

    @SerializedName("following")
    val following: Boolean? = null,

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("username")
    val username: String? = null

)
