package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Request containing fields required for changing a user&#39;s password
 * @param oldpassword Old password of the user
 * @param newpassword New password of the user
 */
data class ChangePasswordRequest (
    @SerializedName("oldpassword")
    val oldpassword : kotlin.String? = null,
    @SerializedName("newpassword")
    val newpassword: kotlin.String? = null
)
