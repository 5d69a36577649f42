/*
 * Gson model holding only the summary payload under the JSON key object.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class UserStatisticSummaryResponseAllOf (

    @SerializedName("object")
    val `object`: UserStatisticSummaryResponseAllOfObject? = null

) {

}
