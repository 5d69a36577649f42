/*
 * Resort mapping that also carries an integer id; each field stays null when its JSON key is
 * missing.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class TrackResponseAllOfObjectResort1 (

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("id")
    val id: kotlin.Int? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null

)
