/*
 * Gson maps the keys difficulty, string and raw onto nullable fields, and each absent key leaves
 * its field null.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class UserFeaturedStatsResponseAllOfObjectSlopesStatistics (

    @SerializedName("difficulty")
    val difficulty: java.math.BigDecimal? = null,

    @SerializedName("string")
    val string: kotlin.String? = null,

    @SerializedName("raw")
    val raw: java.math.BigDecimal? = null

)
