package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Pirineus365 registration of a new account.
 */
data class Pirineus365RegisterRequest (

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("surname")
    val surname: kotlin.String? = null,

    @SerializedName("email")
    val email: kotlin.String? = null,

    @SerializedName("language")
    val language: kotlin.String? = null,

    @SerializedName("password")
    val password: kotlin.String? = null,

    @SerializedName("acceptInfo")
    val acceptInfo: kotlin.Boolean? = null,

    @SerializedName("birthday")
    val birthday: kotlin.String? = null

)
