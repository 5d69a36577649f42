/*
 * Holds the same resort fields as ResortInfoResponse, without status_code, code and description,
 * and uses the same JSON key names.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Because the status keys are absent here, Gson skips status_code, code and description when it
 * reads a full response into this type.
 */
data class ResortInfoResponseAllOf (
    @SerializedName("name") val name: String? = null,
    @SerializedName("lat") val lat: BigDecimal? = null,
    @SerializedName("lng") val lng: BigDecimal? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("timezone") val timezone: String? = null,
    @SerializedName("reference_system") val referenceSystem: String? = null,
    @SerializedName("slope_difficulty_referencesystem") val slopeDifficultyReferencesystem: String? = null,
    @SerializedName("is_ski_resort") val isSkiResort: Boolean? = null
) {

}
