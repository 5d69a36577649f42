/*
 * Wraps a single avatar string that Gson reads and writes under the "avatar" key.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class AvatarRequest(

    @SerializedName("avatar")
    val avatar: kotlin.String? = null

)
