/*
 * Wraps only the profile search object, without SearchProfileResponse's status_code, code and
 * description.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class SearchProfileResponseAllOf(

    @SerializedName("object")
    val `object`: SearchProfileResponseAllOfObject? = null

)
