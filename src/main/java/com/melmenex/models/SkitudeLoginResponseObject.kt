/*
 * Inner login payload; Gson fills the JWT string from the jwt key.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class SkitudeLoginResponseObject(

    @SerializedName("jwt") val jwt: String? = null
)
