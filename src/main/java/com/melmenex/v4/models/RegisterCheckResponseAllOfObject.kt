/*
 * Carries a single nullable exists flag that Gson reads from JSON.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class RegisterCheckResponseAllOfObject (

    @SerializedName("exists")
    val exists: kotlin.Boolean? = null

)
