/*
 * Gson-mapped request body holding one optional installation_uuid integer field.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class ReadMessageRequest (

    @SerializedName("installation_uuid")
    val installationUuid: kotlin.Int? = null

)
