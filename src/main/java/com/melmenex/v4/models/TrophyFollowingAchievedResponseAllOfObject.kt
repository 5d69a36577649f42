/*
 * Holds one page of a paginated result as Gson maps it from JSON: page size, total, last and
 * current page numbers, the from and to item bounds, links to neighbouring pages, and the page's
 * entries as TrophyFollowingAchievedResponseAllOfObjectData items.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property defaults to null, so a key absent from the JSON leaves that property null.
 */
data class TrophyFollowingAchievedResponseAllOfObject (

    @SerializedName("per_page")
    val perPage: BigDecimal? = null,

    @SerializedName("total")
    val total: BigDecimal? = null,

    @SerializedName("data")
    val data: List<TrophyFollowingAchievedResponseAllOfObjectData>? = null,

    @SerializedName("last_page")
    val lastPage: BigDecimal? = null,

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
