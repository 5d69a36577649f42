/*
 * Carries a login email and password as nullable strings that Gson writes under matching keys.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class SierraNevadaLoginRequest(
    @SerializedName("email") val email: String? = null,
    @SerializedName("password") val password: String? = null
)
