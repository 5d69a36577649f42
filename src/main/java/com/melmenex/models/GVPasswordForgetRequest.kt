/*
 * Carries a language and an email, each bound to its same-named JSON key.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class GVPasswordForgetRequest(
    @field:SerializedName("language")
    val language: String? = null,
    @field:SerializedName("email")
    val email: String? = null
)
