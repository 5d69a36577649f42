/*
 * Describes one user in a photo's like list by uuid, username, avatar and a following flag,
 * decoded by Gson.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * following is a nullable Boolean, so null, true and false are three distinct states.
 */
data class LikesPhotoResponseObjectDataInner (

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("username")
    val username: kotlin.String? = null,

    @SerializedName("avatar")
    val avatar: kotlin.String? = null,

    @SerializedName("following")
    val following: kotlin.Boolean? = null
) {

}
