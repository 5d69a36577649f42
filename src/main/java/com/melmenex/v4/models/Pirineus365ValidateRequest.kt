package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Asks Pirineus365 to mail the validation link again.
 */
data class Pirineus365ValidateRequest (

    @SerializedName("email")
    val email: kotlin.String? = null,

    @SerializedName("language")
    val language: kotlin.String? = null

)
