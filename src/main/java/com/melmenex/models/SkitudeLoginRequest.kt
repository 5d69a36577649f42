/*
 * Gson request body carrying login email and password, each nullable.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class SkitudeLoginRequest(

    @SerializedName("password") val password: String? = null,
    @SerializedName("email") val email: String? = null
)
