/*
 * Request body with an optional email and username, and default Gson omits whichever is null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class PasswordForgetRequest (

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("username")
    val username: String? = null

)
