package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The user's session attempt succeeded or failed with a status and a description. If succeeded, more information about the session will be included in the object.
 * @param statusCode A code associated with this status.
 * @param code A code associated with this status.
 * @param description A description of the status.
 */
data class CreateSessionResponse (

    /* A code associated with this status. */
    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,

    /* A code associated with this status. */
    @SerializedName("code")
    val code: BigDecimal? = null,

    /* A description of the status. */
    @SerializedName("description")
    val description: String? = null,

    @SerializedName("object")
    val `object`: CreateSessionResponseObject? = null

)
