/*
 * Gson maps a login reply onto this class: a nullable JWT string plus an optional array of
 * statistics entries.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class AramonLoginResponseObject (
    @SerializedName("jwt")
    val jwt: String? = null,
    @SerializedName("extras")
    val extras: Array<TimelineResponseAllOfObjectStatistics>? = null
)
