/*
 * Gson model holding only the object payload of a message-list response.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class MessageListResponseAllOf(
    @SerializedName("object")
    val `object`: MessageListResponseAllOfObject? = null
) {

}
