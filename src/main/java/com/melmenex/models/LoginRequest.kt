/*
 * Gson writes password and userId under those exact JSON keys, and either one may stay null.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class LoginRequest (

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("userId")
    val userId: String? = null

)
