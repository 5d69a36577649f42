/*
 * Payload holding one nullable mustAcceptCondition flag parsed from JSON.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class GVAccountCOnditionsResponseObject(
    @SerializedName("mustAcceptCondition")
    val mustAcceptCondition: Boolean? = null
)
