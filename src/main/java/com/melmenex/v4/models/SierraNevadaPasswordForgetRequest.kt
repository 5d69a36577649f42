/*
 * Carries an email and a language, which Gson writes under those same JSON keys.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class SierraNevadaPasswordForgetRequest (

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("language")
    val language: String? = null

)
