/*
 * Maps a resort's name and uuid from JSON through Gson; absent keys stay null.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class TrackResponseAllOfObjectResort (

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null

)
