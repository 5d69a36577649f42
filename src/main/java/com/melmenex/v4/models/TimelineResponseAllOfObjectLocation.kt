/*
 * Gson parses an entry's coordinates into BigDecimal, keeping lat and lon exactly as sent, and
 * absent values stay null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TimelineResponseAllOfObjectLocation(

    @field:SerializedName("lon")
    val lon: java.math.BigDecimal? = null,

    @field:SerializedName("lat")
    val lat: java.math.BigDecimal? = null
)
