package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * @param userToken user token
 * @param uuid User UUID
 * @param username UserName
 */
data class LoginResponseObject (

    @SerializedName("user_token")
    val userToken: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("username")
    val username: String? = null

)
