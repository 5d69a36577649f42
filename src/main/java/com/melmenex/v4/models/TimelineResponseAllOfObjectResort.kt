/*
 * Gson-mapped name and uuid strings, each left null when its JSON key is absent.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TimelineResponseAllOfObjectResort(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null

)
