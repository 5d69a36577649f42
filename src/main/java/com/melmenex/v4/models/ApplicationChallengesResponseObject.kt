/*
 * Holds one page of challenge results that Gson parses from JSON: the page's entries plus paging
 * links, page number, page size and total count.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON key that is missing leaves its property null instead
 * of failing the parse.
 */
data class ApplicationChallengesResponseObject (

    @SerializedName("data")
    val data: kotlin.collections.List<ApplicationChallengesResponseObjectDataInner>? = null,

    @SerializedName("prev_page_url")
    val prevPageUrl: kotlin.String? = null,

    @SerializedName("next_page_url")
    val nextPageUrl: kotlin.String? = null,

    @SerializedName("current_page")
    val currentPage: kotlin.Int? = null,

    @SerializedName("per_page")
    val perPage: kotlin.Int? = null,

    @SerializedName("total")
    val total: kotlin.Int? = null

)
