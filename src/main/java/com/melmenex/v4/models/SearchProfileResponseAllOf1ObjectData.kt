/*
 * Gson maps a JSON object's avatar, uuid and username strings onto these nullable properties.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class SearchProfileResponseAllOf1ObjectData(
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("username") val username: String? = null
)
