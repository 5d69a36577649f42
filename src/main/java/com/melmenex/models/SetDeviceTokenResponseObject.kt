/*
 * Gson model of a device-token reply; absent fields stay null.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class SetDeviceTokenResponseObject(

    @SerializedName("isSkitude") val isSkitude: String? = null,
    @SerializedName("updated") val updated: String? = null
)
