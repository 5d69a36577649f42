/*
 * Request body holding the installation UUID under the "installationUuid" JSON key.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class LogoutRequest (
    @SerializedName("installationUuid")
    val `installationUuid`: kotlin.String? = null
)
