/*
 * Gson writes only the installationUuid field as JSON, and it defaults to null.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class LogoutRequest (

    @SerializedName("installationUuid")
    val installationUuid: String? = null

)
