/*
 * Wraps only the "object" key, typed here as the paginated statistics page.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserStatisticResponseAllOf (

    @SerializedName("object")
    val `object`: UserStatisticResponseAllOfObject? = null

)
