/*
 * Version payload mapped by Gson with an update flag, version, type_version and url; a missing key
 * leaves null, so an absent update stays distinct from false.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class PoisVersionResponseAllOfObject (

    @SerializedName("update")
    val update: kotlin.Boolean? = null,

    @SerializedName("version")
    val version: kotlin.String? = null,

    @SerializedName("type_version")
    val typeVersion: kotlin.String? = null,

    @SerializedName("url")
    val url: kotlin.String? = null

)
