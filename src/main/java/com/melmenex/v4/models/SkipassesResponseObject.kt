/*
 * Describes one page of a paginated skipass listing as Gson decodes it: per_page, total, from and
 * to counts, previous and next page URLs, a BigDecimal cashless credit total and the data entries.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * currentPage is a String while lastPage is an Int, so comparing the two needs a conversion first.
 */
data class SkipassesResponseObject (

    @SerializedName("per_page")
    val perPage: Int? = null,

    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("total_cashless_credit")
    val totalCashlessCredit: BigDecimal? = null,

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
    val currentPage: String? = null,

    @SerializedName("data")
    val data: List<SkipassesResponseObjectDataInner>? = null

)
