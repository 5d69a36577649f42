/*
 * This class wraps only the object payload, without the status_code, code and description fields
 * that MessageListResponse also carries.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class MessageListResponseAllOf (

    @SerializedName("object")
    val `object`: MessageListResponseAllOfObject? = null

)
