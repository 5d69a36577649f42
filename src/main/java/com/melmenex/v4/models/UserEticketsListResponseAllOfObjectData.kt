/*
 * Each e-ticket entry carries a uuid and a url, both null when missing.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserEticketsListResponseAllOfObjectData(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("url")
    val url: String? = null,
)
