/*
 * Holds an email and password pair that Gson maps to JSON keys of the same names.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class BPassLoginRequest(

    @SerializedName("email")
    val email: kotlin.String? = null,

    @SerializedName("password")
    val password: kotlin.String? = null

)
