/*
 * Gson reads one page of e-tickets here: counts as BigDecimal, neighbour page URLs, and the
 * entries under data.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * A missing key, such as an absent next_page_url, leaves its field null.
 */
data class UserEticketsListResponseAllOfObject(
    @SerializedName("total")
    val total: BigDecimal? = null,
    @SerializedName("per_page")
    val perPage: BigDecimal? = null,
    @SerializedName("current_page")
    val currentPage: BigDecimal? = null,
    @SerializedName("next_page_url")
    val nextPageUrl: String? = null,
    @SerializedName("prev_page_url")
    val prevPageUrl: String? = null,
    @SerializedName("data")
    val `data`: List<UserEticketsListResponseAllOfObjectData>? = null,
)
