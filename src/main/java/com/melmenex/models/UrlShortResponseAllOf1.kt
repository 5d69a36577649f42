/*
 * Holds just the object part of UrlShortResponse, without status fields.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName


data class UrlShortResponseAllOf1 (


    @SerializedName("object")
    val `object`: UrlShortResponseAllOf1Object? = null
)
