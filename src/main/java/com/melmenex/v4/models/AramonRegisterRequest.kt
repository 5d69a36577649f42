/*
 * Holds sign-up details as a Gson-mapped JSON body, with one annotated key per property.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so callers pass only the values they know; default Gson leaves
 * null properties out of the output, and birthdate is a plain string with no format check.
 */
data class AramonRegisterRequest (

    @SerializedName("language")
    val language: kotlin.String? = null,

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

    @SerializedName("password")
    val password: kotlin.String? = null,

    @SerializedName("birthdate")
    val birthdate: kotlin.String? = null,

    @SerializedName("receiveInformation")
    val receiveInformation: kotlin.Boolean? = null

)
