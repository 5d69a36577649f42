/*
 * Gson fills this register-check reply from the JSON keys status_code, code, description and
 * object, and any absent key leaves its property null.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AramonRegisterCheckResponse (
    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,
    @SerializedName("code")
    val code: BigDecimal? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("object")
    val `object`: GVRegisterCheckResponseAllOfObject? = null
)
