/*
 * Maps a JSON reply with status_code, code and description, plus an object key parsed as
 * AramonLoginResponseObject.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AramonLoginResponse(
	@SerializedName("status_code") val statusCode: BigDecimal? = null,
	@SerializedName("code") val code: BigDecimal? = null,
	@SerializedName("description") val description: String? = null,
	@SerializedName("object") val `object`: AramonLoginResponseObject? = null) {
}
