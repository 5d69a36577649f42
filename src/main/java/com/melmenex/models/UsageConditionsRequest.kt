/*
 * Request body carrying one integer id_conditions value, mapped by Gson.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName


data class UsageConditionsRequest (


    @SerializedName("id_conditions")
    val idConditions: kotlin.Int? = null
)
