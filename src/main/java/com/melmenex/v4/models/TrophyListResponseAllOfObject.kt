/*
 * Holds one page of a paged trophy list as Gson reads it from JSON. The trophy entries sit in
 * data, and the paging counters and previous/next page links sit beside them.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Every field defaults to null, so any key missing from the JSON leaves its field null. The
 * counters are BigDecimal, so they take any numeric form the JSON sends.
 */
data class TrophyListResponseAllOfObject (

    @SerializedName("per_page")
    val perPage: BigDecimal? = null,

    @SerializedName("total")
    val total: BigDecimal? = null,

    @SerializedName("data")
    val data: List<TrophyListResponseAllOfObjectData>? = null,

    @SerializedName("last_page")
    val lastPage: BigDecimal? = null,

    @SerializedName("achieved")
    val achieved: BigDecimal? = null,

    @SerializedName("next_page_url")
    val nextPageUrl: String? = null,

    @SerializedName("from")
    val from: BigDecimal? = null,

    @SerializedName("to")
    val to: BigDecimal? = null,

    @SerializedName("prev_page_url")
    val prevPageUrl: String? = null,

    @SerializedName("current_page")
    val currentPage: BigDecimal? = null

)
