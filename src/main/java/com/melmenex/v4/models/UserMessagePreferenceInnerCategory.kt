/*
 * Identifies a preference category by uuid, reference and locale strings; Gson leaves absent keys
 * null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserMessagePreferenceInnerCategory(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("reference")
    val reference: String? = null,
    @SerializedName("locale")
    val locale: String? = null,
)
