/*
 * Gson request body with nullable email and password, serialized under those keys.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class GVLoginRequest(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("password")
    val password: String? = null
)
