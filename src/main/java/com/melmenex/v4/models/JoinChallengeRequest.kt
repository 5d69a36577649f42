/*
 * Request body with one optional string, written under the JSON key app_version.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class JoinChallengeRequest (

    @SerializedName("app_version")
    val appVersion: kotlin.String? = null

)
