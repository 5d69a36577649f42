/*
 * Wraps one message entry under the JSON key object for Gson.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class MessageResponseAllOf (
    @SerializedName(value = "object") val `object`: MessageListResponseAllOfObjectData? = null
)
