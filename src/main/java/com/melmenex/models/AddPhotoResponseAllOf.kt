/*
 * Holds just the result, image, id and url keys, without AddPhotoResponse's status fields.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class AddPhotoResponseAllOf(
	@SerializedName("result") val result: String? = null,
	@SerializedName("image") val image: String? = null,
	@SerializedName("id") val id: Int? = null,
	@SerializedName("url") val url: String? = null) {
}
