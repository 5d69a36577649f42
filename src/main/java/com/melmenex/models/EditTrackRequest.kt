/*
 * Holds a track's activity, name and privacity for JSON; privacity is an Int here, unlike the
 * BigDecimal in EditPhotoRequest.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class EditTrackRequest(

        @SerializedName("activity")
        val activity: String? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("privacity")
        val privacity: Int? = null
)
