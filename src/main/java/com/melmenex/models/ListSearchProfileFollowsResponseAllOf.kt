/*
 * Holds only the nested paged object that sits under the object key.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class ListSearchProfileFollowsResponseAllOf(
    @SerializedName("object")
    val `object`: com.melmenex.models.ListSearchProfileFollowsResponseAllOfObject? = null
) {

}
