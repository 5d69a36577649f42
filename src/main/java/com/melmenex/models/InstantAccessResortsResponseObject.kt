/*
 * Gson maps one resort entry in which every field is a nullable String, left null when its key is
 * missing.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class InstantAccessResortsResponseObject (
    /* resort.country_code */
    @field:SerializedName("country_code")
    val countryCode: String? = null,

    /* resort.instant_access_connected */
    @field:SerializedName("instant_access_connected")
    val instantAccessConnected: String? = null,

    /* resort.name */
    @field:SerializedName("name")
    val name: String? = null,

    /* resort.access_control_type */
    @field:SerializedName("access_control_type")
    val accessControlType: String? = null,

    /* resort.logo_image */
    @field:SerializedName("logo_image")
    val logoImage: String? = null,

    /* resort.live */
    @field:SerializedName("live")
    val live: String? = null
)
