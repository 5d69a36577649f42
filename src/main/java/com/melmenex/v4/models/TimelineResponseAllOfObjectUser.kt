/*
 * Gson fills avatar, uuid and username from matching JSON keys into nullable strings; missing keys
 * stay null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TimelineResponseAllOfObjectUser(

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("username")
    val username: String? = null

)
