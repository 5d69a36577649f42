/*
 * Holds only the object key of a reply, parsed as a Message.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class MessageResponseAllOf (

    @SerializedName("object")
    val `object`: Message? = null

)
