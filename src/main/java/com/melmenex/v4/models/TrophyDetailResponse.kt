/*
 * Here "object" reuses the trophy list's data item type, so a single trophy parses like one list
 * entry.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TrophyDetailResponse (
    @SerializedName("status_code") 
    val statusCode: BigDecimal? = null,
    @SerializedName("code") 
    val code: BigDecimal? = null,
    @SerializedName("description") 
    val description: String? = null,
    @SerializedName("object") 
    val `object`: TrophyListResponseAllOfObjectData? = null,
)
