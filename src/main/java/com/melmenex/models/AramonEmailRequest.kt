/*
 * Request body carrying a single email key, null by default.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class AramonEmailRequest(
    @SerializedName("email") val email: String? = null) {
}
