/*
 * Gson reads a status envelope into this class: status_code and code as BigDecimal, a description,
 * and a nested LoginResponseObject under the object key.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class LoginResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: LoginResponseObject? = null

)
