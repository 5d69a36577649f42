/*
 * Holds only the Account payload under the JSON key object, defaulting to null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class GetAccountResponseAllOf (

    @SerializedName("object")
    val `object`: Account? = null

)
