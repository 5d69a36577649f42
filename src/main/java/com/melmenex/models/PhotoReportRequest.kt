/*
 * Wraps one optional reason string, which Gson maps to the JSON key "reason".
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class PhotoReportRequest (

    @SerializedName("reason")
    val reason: String? = null

)
