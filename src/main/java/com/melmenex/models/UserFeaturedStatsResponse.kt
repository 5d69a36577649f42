/*
 * Holds the featured-stats reply envelope, whose object field carries the main activity and the
 * per-activity statistics.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The backticks let the Kotlin keyword object serve as a property name matching the JSON key.
 */
data class UserFeaturedStatsResponse (

	@SerializedName("status_code") val statusCode : BigDecimal? = null,
	@SerializedName("code") val code : BigDecimal? = null,
	@SerializedName("description") val description : String? = null,
	@SerializedName("object") val `object` : UserFeaturedStatsResponseAllOfObject? = null
)
