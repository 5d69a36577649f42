package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * A single optional field; serializing with a null value sends no version.
 */
data class AppVersion(

	/**
	 * Indica la versión de la aplicación.
	 */
	@SerializedName("app_version") val appVersion: String? = null) {
}
