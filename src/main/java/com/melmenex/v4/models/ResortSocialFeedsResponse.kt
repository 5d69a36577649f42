/*
 * Gson maps each snake_case JSON key named in @SerializedName onto this paged reply: status
 * fields, page counters and URLs, and the list of feed items.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * All properties are nullable with null defaults, so any key missing from the JSON leaves its
 * property null.
 */
data class ResortSocialFeedsResponse (

    @SerializedName("status_code")
    val statusCode: Int? = null,

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("total")
    val total: BigDecimal? = null,

    @SerializedName("per_page")
    val perPage: BigDecimal? = null,

    @SerializedName("current_page")
    val currentPage: BigDecimal? = null,

    @SerializedName("last_page")
    val lastPage: BigDecimal? = null,

    @SerializedName("next_page_url")
    val nextPageUrl: String? = null,

    @SerializedName("prev_page_url")
    val prevPageUrl: String? = null,

    @SerializedName("from")
    val from: BigDecimal? = null,

    @SerializedName("to")
    val to: BigDecimal? = null,

    @SerializedName("data")
    val data: List<ResortSocialFeedsResponseAllOfData>? = null

)
