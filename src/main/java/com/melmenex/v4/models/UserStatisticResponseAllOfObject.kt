/*
 * Holds one page of statistics entries: the total count, page size and current page number, the
 * neighbouring page URLs and the entries themselves.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Numbers map to BigDecimal, so Gson keeps the JSON values exactly.
 */
data class UserStatisticResponseAllOfObject (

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
    val data: List<UserStatisticResponseAllOfObjectData>? = null

)
