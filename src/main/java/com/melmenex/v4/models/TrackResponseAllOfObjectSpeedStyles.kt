/*
 * Holds one speed-band style parsed by Gson: a colour string and optional minimum and maximum
 * speeds.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing JSON key yields null rather than failing.
 */
data class TrackResponseAllOfObjectSpeedStyles (
    @field:SerializedName("color")
    val color: kotlin.String? = null,

    @field:SerializedName("min_speed")
    val minSpeed: java.math.BigDecimal? = null,

    @field:SerializedName("max_speed")
    val maxSpeed: java.math.BigDecimal? = null

)
