/*
 * Maps a JSON reply by SerializedName keys: status_code, code and description, plus the result,
 * image, id and url fields that AddPhotoResponseAllOf holds alone.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AddPhotoResponse(
	@SerializedName("status_code") val statusCode: BigDecimal? = null,
	@SerializedName("code") val code: BigDecimal? = null,
	@SerializedName("description") val description: String? = null,
	@SerializedName("result") val result: String? = null,
	@SerializedName("image") val image: String? = null,
	@SerializedName("id") val id: Int? = null,
	@SerializedName("url") val url: String? = null) {
}
