/*
 * Request body for a track's name, activity and privacity; here privacity is an Int, not a
 * BigDecimal as in EditPhotoRequest.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class EditTrackRequest (

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("activity")
    val activity: String? = null,

    @SerializedName("privacity")
    val privacity: Int? = null
)
