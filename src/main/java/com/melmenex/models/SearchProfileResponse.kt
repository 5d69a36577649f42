package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Search result of type profile
 */
data class SearchProfileResponse(

    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: SearchProfileResponseAllOfObject? = null

)
