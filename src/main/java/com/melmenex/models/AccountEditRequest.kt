/*
 * Carries the account fields a client may change, each mapped by Gson to the JSON key in its
 * annotation. Every field defaults to null, so callers set only what they edit.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null fields are left out of the JSON, so properties left unset are
 * not sent.
 */
data class AccountEditRequest(
    @SerializedName("birthday")
    val birthday: Int? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("getcommunications")
    val getcommunications: Int? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("privacityProfile")
    val privacityProfile: Int? = null,

    @SerializedName("surname")
    val surname: String? = null,

    @SerializedName("timezone")
    val timezone: String? = null,

    @SerializedName("privacyActivity")
    val privacyActivity: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("language")
    val language: String? = null,

    @SerializedName("activityPrefer")
    val activityPrefer: String? = null
)
