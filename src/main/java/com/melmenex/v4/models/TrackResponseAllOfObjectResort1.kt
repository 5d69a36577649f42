/*
 * Holds only a resort's name and uuid, the form that TrackResponseAllOfObjectSegments nests.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TrackResponseAllOfObjectResort1 (

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null

)
