package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * @param password Password
 * @param email Email
 */

data class SkitudeLoginRequest (

    @SerializedName("password")
    val password: kotlin.String? = null,

    @SerializedName("email")
    val email: kotlin.String? = null

)
