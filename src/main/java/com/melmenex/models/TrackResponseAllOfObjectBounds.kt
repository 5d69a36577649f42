/*
 * Gson model for four coordinate values under ne_ and sw_ keys, read as BigDecimal so the JSON
 * digits are kept exactly.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class TrackResponseAllOfObjectBounds(

    @SerializedName("ne_lon")
    val neLon: java.math.BigDecimal? = null,

    @SerializedName("sw_lat")
    val swLat: java.math.BigDecimal? = null,

    @SerializedName("ne_lat")
    val neLat: java.math.BigDecimal? = null,

    @SerializedName("sw_lon")
    val swLon: java.math.BigDecimal? = null
)
