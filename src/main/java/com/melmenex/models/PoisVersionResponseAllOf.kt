/*
 * Holds only the "object" version payload, which is null when the key is absent.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class PoisVersionResponseAllOf (

    @SerializedName("object")
    val `object`: PoisVersionResponseAllOfObject? = null

)
