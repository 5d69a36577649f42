/*
 * Describes one page of results: its page size, the total count, the current page number, URLs of
 * the neighbouring pages and this page's entries.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Numbers arrive as BigDecimal, so they need converting before page arithmetic; any field may be
 * null.
 */
data class GetLikesPhotoResponseAllOfObject (

    @SerializedName("per_page")
    val perPage: BigDecimal? = null,

    @SerializedName("total")
    val total: BigDecimal? = null,

    @SerializedName("data")
    val data: Array<GetLikesPhotoResponseAllOfObjectData>? = null,

    @SerializedName("next_page_url")
    val nextPageUrl: String? = null,

    @SerializedName("prev_page_url")
    val prevPageUrl: String? = null,

    @SerializedName("current_page")
    val currentPage: BigDecimal? = null
)
