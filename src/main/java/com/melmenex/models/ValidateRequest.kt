/*
 * Gson request body, and Gson's default settings leave a null language out of the JSON.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class ValidateRequest (

    @SerializedName("language")
    val language: kotlin.String? = null

)
