/*
 * Holds only the "object" payload, which has the same type as the payload in BasicProfileResponse.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class BasicProfileResponseAllOf (

    @SerializedName("object")
    val `object`: BasicProfileResponseAllOfObject? = null

)
