/*
 * Request body that Gson writes with the keys fites, device and version, each an optional string.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UploadGimcanaResultRequest (

    @SerializedName("fites")
    val fites: String? = null,

    @SerializedName("device")
    val device: String? = null,

    @SerializedName("version")
    val version: String? = null

)
