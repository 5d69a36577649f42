/*
 * Gson reads this envelope, and its object key holds a MessageListResponseAllOfObject; the
 * property name is backticked because object is a Kotlin keyword.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MessageListResponse (

    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    @SerializedName("code")
    val code: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: MessageListResponseAllOfObject? = null

)
