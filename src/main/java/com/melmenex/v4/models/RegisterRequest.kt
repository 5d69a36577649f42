/*
 * Registration request body whose fields Gson writes under the JSON names given in each
 * SerializedName annotation.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a caller can use named arguments and set only
 * the values it has. The accept flags are Int values, not Boolean. Birthday, timezone and locale
 * are plain Strings, and nothing here checks their format.
 */
data class RegisterRequest (

    @SerializedName("birthday")
    val birthday: kotlin.String? = null,

    @SerializedName("acceptInfoAppOwner")
    val acceptInfoAppOwner: kotlin.Int? = null,

    @SerializedName("appVersion")
    val appVersion: kotlin.String? = null,

    @SerializedName("gender")
    val gender: kotlin.String? = null,

    @SerializedName("timezone")
    val timezone: kotlin.String? = null,

    @SerializedName("acceptedSkitudeConditions")
    val acceptedSkitudeConditions: kotlin.Int? = null,

    @SerializedName("language")
    val language: kotlin.String? = null,

    @SerializedName("locale")
    val locale: kotlin.String? = null,

    @SerializedName("acceptInfo")
    val acceptInfo: kotlin.Int? = null,

    @SerializedName("registerPlatform")
    val registerPlatform: kotlin.String? = null,

    @SerializedName("password")
    val password: kotlin.String? = null,

    @SerializedName("surname")
    val surname: kotlin.String? = null,

    @SerializedName("appId")
    val appId: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("email")
    val email: kotlin.String? = null,

    @SerializedName("loginSource")
    val loginSource: kotlin.String? = null,

    @SerializedName("username")
    val username: kotlin.String? = null

)
