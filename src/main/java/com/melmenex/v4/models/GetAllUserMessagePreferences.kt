/*
 * Gson-mapped response envelope with the same status, code and description fields, but its object
 * payload is a list of UserMessagePreferenceInner entries.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * When the object key is absent, the list stays null rather than empty, so readers must handle
 * both cases.
 */
data class GetAllUserMessagePreferences (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: kotlin.collections.List<UserMessagePreferenceInner>? = null

)
