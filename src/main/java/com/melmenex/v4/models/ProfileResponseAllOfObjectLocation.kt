/*
 * Holds lat and lon as BigDecimal, so Gson keeps the JSON numbers without binary floating-point
 * rounding.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ProfileResponseAllOfObjectLocation (
    @SerializedName("lat")
    val lat: BigDecimal? = null,
    @SerializedName("lon")
    val lon: BigDecimal? = null

) {

}
