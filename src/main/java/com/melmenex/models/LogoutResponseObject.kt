/*
 * This payload holds only a nullable username, which Gson reads from the username key.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class LogoutResponseObject (

    @SerializedName("username")
    val username: String? = null

)
