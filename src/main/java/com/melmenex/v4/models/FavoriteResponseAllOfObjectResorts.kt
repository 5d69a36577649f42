/*
 * One resort entry with a BigDecimal id, a name and a uuid string; Gson leaves missing keys null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class FavoriteResponseAllOfObjectResorts(

    @SerializedName("id")
    val id: BigDecimal? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null
)
