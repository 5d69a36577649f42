/*
 * Gson fills this JSON envelope by key, and its "object" member nests the generated video's links.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TrackVideoAlreadyGeneratedResponse (
    @SerializedName("status_code") 
    val statusCode: BigDecimal? = null,
    @SerializedName("code") 
    val code: BigDecimal? = null,
    @SerializedName("description") 
    val description: String? = null,
    @SerializedName("object") 
    val `object`: TrackVideoAlreadyGeneratedResponseObject? = null,
)
