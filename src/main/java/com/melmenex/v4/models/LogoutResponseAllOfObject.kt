/*
 * Gson model for a JSON object whose only field is an optional username.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class LogoutResponseAllOfObject(
    @SerializedName("username")
    val username: kotlin.String? = null
) {

}
