package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/*
* response for aramon login
* */
data class GVLoginResponse(
    @field:SerializedName("status_code")
    val statusCode: BigDecimal? = null,
    @field:SerializedName("code")
    val code: BigDecimal? = null,
    @field:SerializedName("description")
    val description: String? = null,
    @field:SerializedName("object")
    val `object`: AramonLoginResponseObject? = null
)
