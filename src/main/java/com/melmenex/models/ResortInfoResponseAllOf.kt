/*
 * Holds ResortInfoResponse's resort fields, with identical JSON keys and types but without
 * status_code, code and description.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null.
 */
data class ResortInfoResponseAllOf(

    @SerializedName("country")
    val country: kotlin.String? = null,

    @SerializedName("country_code")
    val countryCode: kotlin.String? = null,

    @SerializedName("lng")
    val lng: java.math.BigDecimal? = null,

    @SerializedName("timezone")
    val timezone: kotlin.String? = null,

    @SerializedName("reference_system")
    val referenceSystem: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("lat")
    val lat: java.math.BigDecimal? = null,

    @SerializedName("slope_difficulty_referencesystem")
    val slopeDifficultyReferencesystem: kotlin.String? = null

)
