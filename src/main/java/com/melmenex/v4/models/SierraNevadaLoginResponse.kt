/*
 * Gson decodes a JSON envelope into nullable status_code and code numbers, a description, and a
 * nested payload under the backticked key object.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SierraNevadaLoginResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: AramonLoginResponseObject? = null

)
