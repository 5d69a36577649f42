/*
 * Gson model that reads the uuid as a nullable integer, not a string.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class InstallationUuidResponseAllOfObject (

    @SerializedName("uuid")
    val uuid: kotlin.Int? = null

)
