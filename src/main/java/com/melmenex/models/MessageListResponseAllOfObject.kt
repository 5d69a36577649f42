/*
 * Holds one page of a paged message list that Gson reads from JSON, with page counters,
 * neighbouring page links and the message entries.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON stays null.
 */
data class MessageListResponseAllOfObject (
    @SerializedName(value = "per_page") val perPage: kotlin.Int? = null,
    @SerializedName(value = "total") val total: kotlin.Int? = null,
    @SerializedName(value = "data") val data: Array<MessageListResponseAllOfObjectData>? = null,
    @SerializedName(value = "next_page_url") val nextPageUrl: kotlin.String? = null,
    @SerializedName(value = "prev_page_url") val prevPageUrl: kotlin.String? = null,
    @SerializedName(value = "current_page") val currentPage: kotlin.Int? = null
)
