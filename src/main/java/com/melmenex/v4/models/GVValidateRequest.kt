/*
 * Gson-mapped request body with an email and a language, both nullable and defaulting to null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class GVValidateRequest (

    @SerializedName("email")
    val email: kotlin.String? = null,

    @SerializedName("language")
    val language: kotlin.String? = null

)
