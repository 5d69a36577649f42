/*
 * Gson-mapped registration request in which each property is bound to its JSON key by
 * @SerializedName, so renaming a Kotlin property leaves the wire name unchanged.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers can set any subset, and Gson by default
 * leaves null fields out of the JSON.
 */
data class GVRegisterRequest (

    @SerializedName("appId")
    val appId: kotlin.String? = null,

    @SerializedName("locale")
    val locale: kotlin.String? = null,

    @SerializedName("timezone")
    val timezone: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("surname")
    val surname: kotlin.String? = null,

    @SerializedName("email")
    val email: kotlin.String? = null,

    @SerializedName("language")
    val language: kotlin.String? = null,

    @SerializedName("password")
    val password: kotlin.String? = null,

    @SerializedName("receiveInformation")
    val receiveInformation: kotlin.Boolean? = null,

    @SerializedName("birthDate")
    val birthDate: kotlin.String? = null

)
