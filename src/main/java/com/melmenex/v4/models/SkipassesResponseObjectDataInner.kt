/*
 * Holds one skipass entry: its number, owner name, a cashless credit kept as text rather than as a
 * number, and a rechargeable flag.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class SkipassesResponseObjectDataInner (

    @SerializedName("number")
    val number: String? = null,

    @SerializedName("owner_name")
    val ownerName: String? = null,

    @SerializedName("cashless_credit")
    val cashlessCredit: String? = null,

    @SerializedName("rechargeable")
    val rechargeable: Boolean? = null

)
