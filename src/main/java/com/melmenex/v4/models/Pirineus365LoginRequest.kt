package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Pirineus365 login: the account's email and password.
 */
data class Pirineus365LoginRequest (

    @SerializedName("email")
    val email: kotlin.String? = null,

    @SerializedName("password")
    val password: kotlin.String? = null

)
