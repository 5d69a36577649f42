/*
 * Gson request body with nullable email and language, serialized under those keys.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class GVPasswordForgetRequest(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("language")
    val language: String? = null
)
