/*
 * Names a resort and gives its uuid, both optional strings.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class PhotoResponseAllOfObjectResort (

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null

)
