/*
 * The errors of one request field: the field name and its error messages, all nullable.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Because errors is an Array, the generated equals and hashCode compare it by reference, not by
 * contents.
 */
data class RequestParamsErrorResponseDescription (

    @SerializedName("field")
    val field: String? = null,

    @SerializedName("errors")
    val errors: Array<String?>? = null
)
