/*
 * One message preference: a nested category and its enabled flag, each null when its key is
 * absent.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserMessagePreferenceInner(
    @SerializedName("category")
    val category: UserMessagePreferenceInnerCategory? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
)
