package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * General resort information
 */
data class ResortInfoResponse(

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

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
