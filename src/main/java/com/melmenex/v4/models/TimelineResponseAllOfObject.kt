package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * One page of timeline entries with its paging information.
 */

data class TimelineResponseAllOfObject (

    @SerializedName("per_page")
    val perPage: java.math.BigDecimal? = null,

    @SerializedName("total")
    val total: java.math.BigDecimal? = null,

    @SerializedName("data")
    val data: kotlin.collections.List<TimelineResponseAllOfObjectData>? = null,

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
