/*
 * Holds an optional email and username, which Gson maps to the JSON keys of the same names.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class PasswordForgetRequest (

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("username")
    val username: String? = null

)
