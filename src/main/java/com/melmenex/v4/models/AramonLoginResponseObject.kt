package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * @param jwt JWT token
 */
data class AramonLoginResponseObject (

    @SerializedName("jwt")
    val jwt: kotlin.String? = null

)
