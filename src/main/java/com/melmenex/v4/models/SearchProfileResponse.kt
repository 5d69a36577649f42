/*
 * Models a profile search reply: the three status fields of SearchProfileResponseAllOf plus the
 * paged object of SearchProfileResponseAllOf1, in one flat class.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SearchProfileResponse (
    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,
    @SerializedName("code")
    val code: BigDecimal? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("object")
    val `object`: SearchProfileResponseAllOf1Object? = null
)
