/*
 * Carries only the paged "object" payload, without any status fields.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class GetLikesPhotoResponseAllOf (

    @SerializedName("object")
    val `object`: GetLikesPhotoResponseAllOfObject? = null
)
