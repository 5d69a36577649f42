/*
 * Request body with a single optional report reason, serialized by Gson as "reason".
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class ProfileReportRequest (

    @SerializedName("reason")
    val reason: kotlin.String? = null

)
