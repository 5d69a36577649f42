/*
 * Request body with one optional integer under the key id_conditions.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UsageConditionsRequest (

    @SerializedName("id_conditions")
    val idConditions: Int? = null

)
