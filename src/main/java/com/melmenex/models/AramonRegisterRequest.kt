/*
 * This is the registration request body, where each property is written under a JSON key of the
 * same name.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * All nine fields are nullable and default to null, and Gson leaves out null fields unless
 * serializeNulls is enabled.
 */
data class AramonRegisterRequest (
  @SerializedName("password")
    val password: String? = null,
  @SerializedName("birthdate")
    val birthdate: String? = null,
  @SerializedName("timezone")
    val timezone: String? = null,
  @SerializedName("surname")
    val surname: String? = null,
  @SerializedName("appId")
    val appId: String? = null,
  @SerializedName("name")
    val name: String? = null,
  @SerializedName("language")
    val language: String? = null,
  @SerializedName("locale")
    val locale: String? = null,
  @SerializedName("email")
    val email: String? = null
)
