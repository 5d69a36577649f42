/*
 * Holds an exists flag, null when JSON lacks the key or sends null.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class GVRegisterCheckResponseAllOfObject(
        @field:SerializedName("exists")
        val exists: Boolean? = null
)
