/*
 * Gson fills this object's color and its minimum and maximum speed from the matching JSON keys;
 * BigDecimal keeps the decimal values exact.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TrackResponseAllOfObjectSpeedStyles(
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("max_speed")
    val maxSpeed: BigDecimal? = null,
    @SerializedName("min_speed")
    val minSpeed: BigDecimal? = null
)
