/*
 * Wraps one optional language string that Gson writes under the JSON key "language".
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class ValidateRequest (
    @SerializedName("language")
    val language: String? = null
)
