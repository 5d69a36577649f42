package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Create Session Request model
 * Contains all parameters for creating a new session
 */
data class CreateSessionRequest(
    @SerializedName("appVersion")
    val appVersion: String? = null,

    @SerializedName("platform")
    val platform: String? = null,

    @SerializedName("model")
    val model: String? = null,

    @SerializedName("osVersion")
    val osVersion: String? = null,

    @SerializedName("deviceToken")
    val deviceToken: String? = null,

    @SerializedName("locale")
    val locale: String? = null,

    @SerializedName("lat")
    val lat: String? = null,

    @SerializedName("lng")
    val lng: String? = null,

    @SerializedName("idResort")
    val idResort: String? = null,

    @SerializedName("usageConditionsApp")
    val usageConditionsApp: Int? = null,

    @SerializedName("usageConditionsSkitude")
    val usageConditionsSkitude: Int? = null,

    @SerializedName("language")
    val language: String? = null
)
