/*
 * Gson maps a challenge's JSON uuid and title here; absent keys stay null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserChallengesResponseObjectInner(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("title")
    val title: String? = null,
)
