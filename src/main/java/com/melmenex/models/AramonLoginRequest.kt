/*
 * Request body sending password and email keys; both default to null.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class AramonLoginRequest(
	@SerializedName("password") val password: String? = null,
	@SerializedName("email") val email: String? = null) {
}
