/*
 * Request body carrying a hash, a new password and its confirmation, which is sent as
 * password_confirmation.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class PasswordResetRequest (

    @SerializedName("hash")
    val hash: String? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("password_confirmation")
    val passwordConfirmation: String? = null

)
