/*
 * Gson model of a JSON envelope holding a status code, a code, a description and a nested object
 * that carries a uuid.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its property null.
 */
data class InstallationUuidResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: InstallationUuidResponseAllOfObject? = null

)
