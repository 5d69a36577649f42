/*
 * Describes one challenge entry in that reply by its title and uuid.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class UserChallengesResponseObject (

	@SerializedName("title") val title : String? = null,
	@SerializedName("uuid") val uuid : String? = null
)
