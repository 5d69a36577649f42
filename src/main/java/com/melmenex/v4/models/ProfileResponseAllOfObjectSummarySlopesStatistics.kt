/*
 * Gson-mapped slope entry: difficulty and raw decode as BigDecimal, so JSON numbers keep their
 * exact digits, and string stays text.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ProfileResponseAllOfObjectSummarySlopesStatistics (

    @SerializedName("difficulty")
    val difficulty: BigDecimal? = null,
    @SerializedName("raw")
    val raw: BigDecimal? = null,
    @SerializedName("string")
    val string: String? = null
)
