/*
 * Nested payload with a single url string, null when absent.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName


data class UrlShortResponseAllOf1Object (


    @SerializedName("url")
    val url: kotlin.String? = null
)
