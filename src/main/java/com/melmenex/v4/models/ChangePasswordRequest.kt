package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * @param newpassword New password
 * @param oldpassword Current password
 */

data class ChangePasswordRequest (

    @SerializedName("newpassword")
    val newpassword: kotlin.String? = null,

    @SerializedName("oldpassword")
    val oldpassword: kotlin.String? = null

)
