/*
 * Identifies one favorite resort by a name, a numeric id parsed as BigDecimal, and a uuid string.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class FavoritesResponseAllOfObjectResorts (

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("id")
    val id: java.math.BigDecimal? = null,

    @SerializedName("uuid")
    val uuid: String? = null

)
