/*
 * Request body whose single accept flag Gson writes under the accept key.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class GVAcceptConditionsRequest (

    @SerializedName("accept")
    val accept: Boolean? = null

)
