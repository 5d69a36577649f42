/*
 * Holds a coordinate pair parsed by Gson, with BigDecimal keeping lat and lon digits exact.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class TimelineResponseAllOfObjectLocation (

    @SerializedName("lon")
    val lon: BigDecimal? = null,

    @SerializedName("lat")
    val lat: BigDecimal? = null
) {

}
