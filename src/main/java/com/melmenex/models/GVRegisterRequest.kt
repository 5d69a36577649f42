/*
 * Collects the fields for registering an account through Gson: email and password, name and
 * surname, birth date, language, locale, timezone, an app id and a receiveInformation opt-in flag.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any subset can be built with named arguments;
 * birthDate is a plain String, so its format is not checked here.
 */
data class GVRegisterRequest(
    @field:SerializedName("receiveInformation")
    val receiveInformation: Boolean? = null,
    @field:SerializedName("password")
    val password: String? = null,
    @field:SerializedName("timezone")
    val timezone: String? = null,
    @field:SerializedName("surname")
    val surname: String? = null,
    @field:SerializedName("appId")
    val appId: String? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("language")
    val language: String? = null,
    @field:SerializedName("locale")
    val locale: String? = null,
    @field:SerializedName("birthDate")
    val birthDate: String? = null,
    @field:SerializedName("email")
    val email: String? = null
)
