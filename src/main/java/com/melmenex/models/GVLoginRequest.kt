/*
 * Login request body that Gson serializes into password and email JSON keys.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class GVLoginRequest (

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("email")
    val email: String? = null

)
