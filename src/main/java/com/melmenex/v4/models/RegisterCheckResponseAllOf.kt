/*
 * Holds only the nested object field, typed as in RegisterCheckResponse.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class RegisterCheckResponseAllOf (

    @SerializedName("object")
    val `object`: RegisterCheckResponseAllOfObject? = null

)
