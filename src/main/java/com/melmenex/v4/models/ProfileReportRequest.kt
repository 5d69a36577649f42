package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Why a profile is reported; a null reason is left out of the body.
 */
data class ProfileReportRequest (

    @SerializedName("reason")
    val reason: ProfileReportRequest.Reason? = null

) {

    enum class Reason(val value: kotlin.String) {
        @SerializedName(value = "inapropriate_avatar_image") inapropriateAvatarImage("inapropriate_avatar_image"),
        @SerializedName(value = "offensive") offensive("offensive")
    }
}
