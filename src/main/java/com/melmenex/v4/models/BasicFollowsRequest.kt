/*
 * Sends one user UUID string under the "userUuid" key; it is nullable and null by default.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class BasicFollowsRequest (

    @SerializedName("userUuid")
    val userUuid: kotlin.String? = null

)
