/*
 * Holds the track owner's nickname, unique id and avatar as nullable strings mapped from JSON by
 * Gson.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * The uuid is kept as a raw string, and no format check is done when it is parsed.
 */
data class TrackResponseAllOfObjectUser (
    /* user nickname */
    @field:SerializedName("username")
    val username: kotlin.String? = null,

    /* unique user id */
    @field:SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @field:SerializedName("avatar")
    val avatar: kotlin.String? = null

)
