/*
 * Gson model of a summary reply: BigDecimal status and code, a text description, and the payload
 * under JSON key object; absent fields stay null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserStatisticSummaryResponse (

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: UserStatisticSummaryResponseObject? = null

) {

}
