/*
 * Nested result object: Gson fills both string properties, and absent keys stay null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class SetDeviceTokenResponseObject(
    @SerializedName("updated") val updated: String? = null,
    @SerializedName("isSkitude") val isSkitude: String? = null
)
