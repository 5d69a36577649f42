/*
 * Gson fills this e-ticket list reply: numeric status and code, a description, and the paged list
 * under the key object.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserEticketsListResponse(
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("object")
    val `object`: UserEticketsListResponseAllOfObject? = null,
)
