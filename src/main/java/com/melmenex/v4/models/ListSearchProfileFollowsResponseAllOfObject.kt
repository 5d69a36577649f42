/*
 * Carries one page of follow results and its paging metadata, read from snake_case JSON keys
 * through Gson's SerializedName mappings.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that property null instead
 * of failing; data holds the entries of the current page.
 */
data class ListSearchProfileFollowsResponseAllOfObject (
    @SerializedName("data")
    val data: kotlin.collections.List<ListSearchProfileFollowsResponseAllOfObjectData>? = null,
    @SerializedName("prev_page_url")
    val prevPageUrl: kotlin.String? = null,
    @SerializedName("next_page_url")
    val nextPageUrl: kotlin.String? = null,
    @SerializedName("current_page")
    val currentPage: kotlin.Int? = null,
    @SerializedName("from")
    val from: kotlin.Int? = null,
    @SerializedName("to")
    val to: kotlin.Int? = null,
    @SerializedName("last_page")
    val lastPage: kotlin.Int? = null,
    @SerializedName("per_page")
    val perPage: kotlin.Int? = null,
    @SerializedName("total")
    val total: kotlin.Int? = null
)
