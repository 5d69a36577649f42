/*
 * Request body for account registration, mapped to JSON by Gson through each field's
 * SerializedName, covering profile, locale, app, consent and credential values.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers set only what they have; with Gson's
 * default settings, null fields are left out of the serialized JSON. The two consent fields are
 * Int rather than Boolean, so they serialize as numbers.
 */
data class RegisterRequest (

    @SerializedName("birthday")
    val birthday: String? = null,

    @SerializedName("appVersion")
    val appVersion: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("timezone")
    val timezone: String? = null,

    @SerializedName("acceptedSkitudeConditions")
    val acceptedSkitudeConditions: Int? = null,

    @SerializedName("language")
    val language: String? = null,

    @SerializedName("locale")
    val locale: String? = null,

    @SerializedName("acceptInfo")
    val acceptInfo: Int? = null,

    @SerializedName("registerPlatform")
    val registerPlatform: String? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("surname")
    val surname: String? = null,

    @SerializedName("appId")
    val appId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("loginSource")
    val loginSource: String? = null,

    @SerializedName("username")
    val username: String? = null
)
