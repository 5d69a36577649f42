/*
 * Describes one page of search profile results along with the paging figures around it, decoded by
 * Gson.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null when the reply omits it, so callers must check data and the page
 * counters before use.
 */
data class SearchProfileResponseAllOf1Object (

    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("data")
    val data: List<SearchProfileResponseAllOf1ObjectData>? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("next_page_url")
    val nextPageUrl: String? = null,
    @SerializedName("from")
    val from: Int? = null,
    @SerializedName("to")
    val to: Int? = null,
    @SerializedName("prev_page_url")
    val prevPageUrl: String? = null,
    @SerializedName("current_page")
    val currentPage: Int? = null

)
