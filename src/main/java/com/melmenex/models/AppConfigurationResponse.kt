/*
 * Maps a JSON reply with status_code, code and description, plus a nested object key parsed as
 * AppConfigurationResponseAllOfObject.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AppConfigurationResponse(
	@SerializedName("status_code") val statusCode: BigDecimal? = null,
	@SerializedName("code") val code: BigDecimal? = null,
	@SerializedName("description") val description: String? = null,
	@SerializedName("object") val `object`: AppConfigurationResponseAllOfObject? = null) {
}
