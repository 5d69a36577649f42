/*
 * Holds a Gson-mapped JSON reply with numeric status_code and code, a description, and a nested
 * object carrying two link strings.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName


/**
 * Every field is nullable and defaults to null, so absent keys stay null.
 */
data class TrackVideoAlreadyGeneratedResponse (


    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,
    @SerializedName("code")
    val code: java.math.BigDecimal? = null,
    @SerializedName("description")
    val description: kotlin.String? = null,
    @SerializedName("object")
    val `object`: TrackVideoAlreadyGeneratedResponseObject? = null
)
