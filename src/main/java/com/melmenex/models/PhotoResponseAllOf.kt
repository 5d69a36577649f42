/*
 * Holds only the nested photo object, the same field that PhotoResponse also carries.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class PhotoResponseAllOf (

    @SerializedName("object")
    val `object`: PhotoResponseAllOfObject? = null

)
