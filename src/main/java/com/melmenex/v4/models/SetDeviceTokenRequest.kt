/*
 * Holds a device token and its type, platform, app and OS versions, device model, languages,
 * timezone, coordinates, installation identifier and resort identifier; Gson maps each property to
 * the JSON key in its annotation.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a caller can pass only the values it has.
 */
data class SetDeviceTokenRequest(
    @SerializedName("deviceToken") val deviceToken: String? = null,
    @SerializedName("devicePlatform") val devicePlatform: String? = null,
    @SerializedName("appVersion") val appVersion: String? = null,
    @SerializedName("deviceTokenType") val deviceTokenType: String? = null,
    @SerializedName("resortUuid") val resortUuid: String? = null,
    @SerializedName("lat") val lat: java.math.BigDecimal? = null,
    @SerializedName("lng") val lng: java.math.BigDecimal? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("deviceModel") val deviceModel: String? = null,
    @SerializedName("osVersion") val osVersion: String? = null,
    @SerializedName("userLanguage") val userLanguage: String? = null,
    @SerializedName("installationUuid") val installationUuid: java.math.BigDecimal? = null,
    @SerializedName("timezone") val timezone: String? = null
)
