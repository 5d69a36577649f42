/*
 * Wraps only the nested object, read from the JSON key object.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class GVRegisterCheckResponseAllOf(
        @field:SerializedName("object")
        val `object`: GVRegisterCheckResponseAllOfObject? = null
)
