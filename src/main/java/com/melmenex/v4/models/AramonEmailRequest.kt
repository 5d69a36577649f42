package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Solicitud con un email
 *
 * @param email Email
 */
data class AramonEmailRequest (

    @SerializedName("email")
    val email: kotlin.String? = null

)
