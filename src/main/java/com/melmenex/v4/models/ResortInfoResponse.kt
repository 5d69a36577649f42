/*
 * Gson fills this record from a resort-info JSON body, matching the snake_case keys through
 * SerializedName. It has the same status_code, code and description keys as the error response,
 * but here they are Int and a plain String.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Each property is nullable and defaults to null, so any key missing from the JSON leaves that
 * property null.
 */
data class ResortInfoResponse (
    @SerializedName("status_code") val statusCode: Int? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("description") val description: String? = null,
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
