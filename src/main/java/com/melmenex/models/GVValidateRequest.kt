/*
 * Same shape as the password-forget body: language and email under same-named keys.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class GVValidateRequest(
    @field:SerializedName("language")
    val language: String? = null,
    @field:SerializedName("email")
    val email: String? = null
)
