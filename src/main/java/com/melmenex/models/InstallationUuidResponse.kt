/*
 * Holds the same status_code, code and description envelope, with an
 * InstallationUuidResponseAllOfObject under "object".
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Each property stays null when the JSON lacks its key.
 */
data class InstallationUuidResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: InstallationUuidResponseAllOfObject? = null
)
