package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Solicitud de login
 */
data class AramonLoginRequest (

    @SerializedName("email")
    val email: kotlin.String? = null,

    @SerializedName("password")
    val password: kotlin.String? = null

)
