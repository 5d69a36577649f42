/*
 * Wraps only the nested object key, without AppConfigurationResponse's status fields.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class AppConfigurationResponseAllOf(
	@SerializedName("object") val `object`: AppConfigurationResponseAllOfObject? = null) {
}
