/*
 * Holds the nested object's update flag and url; both stay null when missing.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class AppConfigurationResponseAllOfObject(
	@SerializedName("update") val update: Boolean? = null,
	@SerializedName("url") val url: String? = null) {
}
