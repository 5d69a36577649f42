/*
 * Holds the jwt string that Gson reads from the login reply's object key.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class SkitudeLoginResponseObject (

    @SerializedName("jwt")
    val jwt: kotlin.String? = null

)
