/*
 * Describes one page of timeline records and where it sits among the pages: counts, item bounds,
 * page numbers and links to neighbouring pages, each mapped from its snake_case JSON key.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Numbers are BigDecimal, so JSON numbers keep their exact values; absent keys leave fields null.
 */
data class TimelineResponseAllOfObject (

    @SerializedName("per_page")
    val perPage: java.math.BigDecimal? = null,

    @SerializedName("total")
    val total: java.math.BigDecimal? = null,

    @SerializedName("data")
    val data: kotlin.Array<TimelineResponseAllOfObjectData>? = null,

    @SerializedName("last_page")
    val lastPage: java.math.BigDecimal? = null,

    @SerializedName("next_page_url")
    val nextPageUrl: kotlin.String? = null,

    @SerializedName("from")
    val from: java.math.BigDecimal? = null,

    @SerializedName("to")
    val to: java.math.BigDecimal? = null,

    @SerializedName("prev_page_url")
    val prevPageUrl: kotlin.String? = null,

    @SerializedName("current_page")
    val currentPage: java.math.BigDecimal? = null

)
