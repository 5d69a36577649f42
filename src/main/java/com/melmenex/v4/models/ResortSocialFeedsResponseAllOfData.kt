/*
 * Holds one social feed entry decoded by Gson, with each JSON key bound to its property through
 * SerializedName.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves its
 * property null; id and date use BigDecimal to keep numbers exact.
 */
data class ResortSocialFeedsResponseAllOfData (

    @SerializedName("id")
    val id: BigDecimal? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("date")
    val date: BigDecimal? = null,
    @SerializedName("author_name")
    val authorName: String? = null,
    @SerializedName("author_link")
    val authorLink: String? = null,
    @SerializedName("author_picture")
    val authorPicture: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("image_link")
    val imageLink: String? = null,
    @SerializedName("video_link")
    val videoLink: String? = null

)
