/*
 * Gson-mapped user with a uuid and a username, each left null when its key is absent from the
 * JSON.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class PhotoResponseAllOfObjectUser (

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("username")
    val username: kotlin.String? = null

)
