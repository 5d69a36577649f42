/*
 * Gson model of a user entry with avatar, uuid and username strings, each null when the JSON omits
 * it.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class TimelineResponseAllOfObjectUser(

    @SerializedName("avatar")
    val avatar: kotlin.String? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("username")
    val username: kotlin.String? = null
)
