/*
 * Pairs a resort uuid with its name; either one stays null when its JSON key is missing.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class ProfileResponseAllOfObjectResort (
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("name")
    val name: String? = null

) {

}
