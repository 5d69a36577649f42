/*
 * Gson reads a logout envelope into this class: BigDecimal status_code and code, a description,
 * and a LogoutResponseObject payload under the object key.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class LogoutResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: LogoutResponseObject? = null

)
