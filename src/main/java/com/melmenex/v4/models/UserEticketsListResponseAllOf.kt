/*
 * Holds only the paged e-ticket list, under the JSON key object.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserEticketsListResponseAllOf(
    @SerializedName("object")
    val `object`: UserEticketsListResponseAllOfObject? = null,
)
