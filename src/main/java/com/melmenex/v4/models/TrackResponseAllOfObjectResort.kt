/*
 * Holds a resort's id, uuid and name as Gson reads them from JSON; missing keys stay null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TrackResponseAllOfObjectResort (

    @SerializedName("id")
    val id: kotlin.Int? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null

)
