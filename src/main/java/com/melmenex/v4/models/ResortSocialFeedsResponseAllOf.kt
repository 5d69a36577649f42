/*
 * Carries the same pagination keys and item list as ResortSocialFeedsResponse but no status_code,
 * code or description, and Gson decodes it through the @SerializedName keys.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * A property whose key is absent from the JSON stays null, and the counters are BigDecimal so JSON
 * numbers are kept exactly.
 */
data class ResortSocialFeedsResponseAllOf (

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
