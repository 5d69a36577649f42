/*
 * Request body with string fields fites, device and version; Gson by default leaves null fields
 * out of the JSON.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName


data class UploadGimcanaResultRequest (


    @SerializedName("fites")
    val fites: kotlin.String? = null,
    @SerializedName("device")
    val device: kotlin.String? = null,
    @SerializedName("version")
    val version: kotlin.String? = null
)
