/*
 * Describes one page of follow results, with its items in data plus counters and neighbouring page
 * links, each nullable.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Since data is an Array, the generated equals and hashCode compare that array by reference, not
 * by its items.
 */
data class ListSearchProfileFollowsResponseAllOfObject(
    @SerializedName("per_page")
    val perPage: kotlin.Int? = null,

    @SerializedName("total")
    val total: kotlin.Int? = null,

    @SerializedName("data")
    val `data`: kotlin.Array<com.melmenex.models.ListSearchProfileFollowsResponseAllOfObjectData>? = null,

    @SerializedName("last_page")
    val lastPage: kotlin.Int? = null,

    @SerializedName("next_page_url")
    val nextPageUrl: kotlin.String? = null,

    @SerializedName("from")
    val from: kotlin.Int? = null,

    @SerializedName("to")
    val to: kotlin.Int? = null,

    @SerializedName("prev_page_url")
    val prevPageUrl: kotlin.String? = null,

    @SerializedName("current_page")
    val currentPage: kotlin.Int? = null
) {

}
