/*
 * Gson model for a JSON object with name and uuid strings, both null when the JSON omits them.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class TimelineResponseAllOfObjectResort(

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null
)
