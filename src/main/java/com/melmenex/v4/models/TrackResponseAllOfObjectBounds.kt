/*
 * Holds two corner points, sw and ne, each given as a latitude and a longitude.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * BigDecimal keeps coordinate digits exactly as sent rather than rounding through double; any
 * missing key leaves null.
 */
data class TrackResponseAllOfObjectBounds(

    @SerializedName("sw_lat")
    val swLat: BigDecimal? = null,

    @SerializedName("sw_lon")
    val swLon: BigDecimal? = null,

    @SerializedName("ne_lat")
    val neLat: BigDecimal? = null,

    @SerializedName("ne_lon")
    val neLon: BigDecimal? = null

)
