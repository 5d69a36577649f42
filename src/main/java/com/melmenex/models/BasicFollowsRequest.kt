/*
 * This request body carries only a nullable userUuid under the key of the same name.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class BasicFollowsRequest (
    @SerializedName("userUuid")
    val userUuid: String? = null
)
