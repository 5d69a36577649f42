/*
 * This holds only the object payload that BasicProfileResponse also carries next to its status
 * fields.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class BasicProfileResponseAllOf (
    @SerializedName("object")
    val `object`: BasicProfileResponseAllOfObject? = null
)
