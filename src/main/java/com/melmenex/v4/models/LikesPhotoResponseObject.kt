/*
 * Carries one page of like results: total, per_page and current_page as BigDecimal, the previous
 * and next page URLs, and the entries in data.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves a field null both when its key is absent and when it is JSON null, so a null
 * nextPageUrl cannot tell those apart.
 */
data class LikesPhotoResponseObject (

    @SerializedName("total")
    val total: java.math.BigDecimal? = null,

    @SerializedName("per_page")
    val perPage: java.math.BigDecimal? = null,

    @SerializedName("current_page")
    val currentPage: java.math.BigDecimal? = null,

    @SerializedName("next_page_url")
    val nextPageUrl: kotlin.String? = null,

    @SerializedName("prev_page_url")
    val prevPageUrl: kotlin.String? = null,

    @SerializedName("data")
    val data: kotlin.collections.List<LikesPhotoResponseObjectDataInner>? = null
) {


}
