package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * The message request
 */
data class MessageRequest (
    @SerializedName(value = "installation_uuid") val installationUuid: kotlin.Int? = null
)
