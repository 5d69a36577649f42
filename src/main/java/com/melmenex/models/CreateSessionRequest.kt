package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * The information the mobile device will send to the Skitude back-end REST API in the request. This information may or may not be stored as part of the session.
 * @param idResort The ID of the ski resort near the user or the ID of the ski resort the user is associated with. Required if lat & lng is not supplied
 * @param usageConditionsSkitude The version of the Skitude Terms of Use that the user has accepted during onboarding. Required if posting for the first time
 * @param appVersion The version of the iOS or Android app that makes this call.
 * @param osVersion The version of the iOS or Android that makes this call.
 * @param lng If the user is just tracking, the longitude of the user's approximate location.
 * @param model The model of the device that is being used
 * @param language The language string on the device. (i.e. en-US)
 * @param locale The locale on the device. (i.e. en)
 * @param usageConditionsApp The version of the Skitude app Terms of Use that the user has accepted during onboarding. Required if posting for the first time
 * @param platform The mobile platform. Possible values: Apple, Android
 * @param lat If the user is just tracking, the latitude of the user's approximate location.
 * @param deviceToken The device token of the device
 */
data class CreateSessionRequest (

    /* The ID of the ski resort near the user or the ID of the ski resort the user is associated with. Required if lat & lng is not supplied */
    @SerializedName("idResort")
    val idResort: String? = null,

    /* The version of the Skitude Terms of Use that the user has accepted during onboarding. Required if posting for the first time */
    @SerializedName("usageConditionsSkitude")
    val usageConditionsSkitude: Int? = null,

    /* The version of the iOS or Android app that makes this call. */
    @SerializedName("appVersion")
    val appVersion: String? = null,

    /* The version of the iOS or Android that makes this call. */
    @SerializedName("osVersion")
    val osVersion: String? = null,

    /* If the user is just tracking, the longitude of the user's approximate location. */
    @SerializedName("lng")
    val lng: String? = null,

    /* The model of the device that is being used */
    @SerializedName("model")
    val model: String? = null,

    /* The language string on the device. (i.e. en-US) */
    @SerializedName("language")
    val language: String? = null,

    /* The locale on the device. (i.e. en) */
    @SerializedName("locale")
    val locale: String? = null,

    /* The version of the Skitude app Terms of Use that the user has accepted during onboarding. Required if posting for the first time */
    @SerializedName("usageConditionsApp")
    val usageConditionsApp: Int? = null,

    /* The mobile platform. Possible values: Apple, Android */
    @SerializedName("platform")
    val platform: String? = null,

    /* If the user is just tracking, the latitude of the user's approximate location. */
    @SerializedName("lat")
    val lat: String? = null,

    /* The device token of the device */
    @SerializedName("deviceToken")
    val deviceToken: String? = null

)
