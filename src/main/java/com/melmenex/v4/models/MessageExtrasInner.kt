/*
 * Gson model for one key/value string pair in a Message's extras list.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class MessageExtrasInner(
    @SerializedName("key")
    val key: kotlin.String? = null,
    @SerializedName("value")
    val value: kotlin.String? = null
) {

}
