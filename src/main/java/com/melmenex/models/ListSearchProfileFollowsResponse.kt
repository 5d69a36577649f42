/*
 * Wraps a follows search reply, made of status fields plus a nested paged object, all nullable and
 * filled by Gson from the snake_case keys.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Both codes are BigDecimal, not Int.
 */
data class ListSearchProfileFollowsResponse(
    @SerializedName("status_code")
    val statusCode: java.math.BigDecimal? = null,

    @SerializedName("code")
    val code: java.math.BigDecimal? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("object")
    val `object`: com.melmenex.models.ListSearchProfileFollowsResponseAllOfObject? = null
) {

}
