/*
 * Gson-mapped key/value pair with an Int id and a uuid string; a field is null when its JSON key
 * is absent.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class ProfileResponseAllOfObjectSummaryPremiumStatistics (

    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("uuid")
    val uuid: String? = null
)
