/*
 * One statistics entry in a page: a numeric id, a name and a percentage, all kept as BigDecimal or
 * string.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class UserStatisticResponseAllOfObjectData (

    @SerializedName("id")
    val id: BigDecimal? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("percentage")
    val percentage: BigDecimal? = null

)
