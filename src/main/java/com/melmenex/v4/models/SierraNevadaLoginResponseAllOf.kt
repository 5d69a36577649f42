/*
 * Wraps a single optional jwt string that Gson reads from JSON.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class SierraNevadaLoginResponseAllOf (

    @SerializedName("jwt")
    val jwt: String? = null

)
