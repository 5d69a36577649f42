/*
 * Gson maps a response envelope: status and code as BigDecimal, a text description, and an array
 * of resort entries under "object".
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class InstantAccessResortsResponse (
    @field:SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @field:SerializedName("code")
    val code: BigDecimal? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("object")
    val `object`: Array<InstantAccessResortsResponseObject>? = null
)
