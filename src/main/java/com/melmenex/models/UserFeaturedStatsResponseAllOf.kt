/*
 * Models only the object part of the featured-stats reply, without the envelope fields.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class UserFeaturedStatsResponseAllOf (

	@SerializedName("object") val `object` : UserFeaturedStatsResponseAllOfObject? = null
)
