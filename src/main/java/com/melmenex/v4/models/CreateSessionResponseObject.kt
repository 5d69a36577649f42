/*
 * Gson-mapped payload under a session response's "object" key: a validity flag plus premium
 * settings.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class CreateSessionResponseObject(
    @SerializedName("isValid")
    val isValid: Boolean? = null,

    @SerializedName("premium")
    val premium: CreateSessionResponseObjectPremium? = null
)
