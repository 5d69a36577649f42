/*
 * Pairs one field name with its error messages, as one entry of the error description list.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class RequestParamsErrorResponseDescriptionInner (
    @SerializedName("field") val field: String? = null,
    @SerializedName("errors") val errors: List<String>? = null
) {

}
