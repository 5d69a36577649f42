/*
 * Gson maps the JSON "uuid" key onto a nullable Int, leaving null if missing.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class InstallationUuidResponseAllOfObject (
    @field:SerializedName("uuid")
    val uuid: Int? = null
)
