/*
 * Describes one challenge entry in a page's data list, with every value, dates included, kept as
 * the raw string read from JSON.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * These keys are camelCase, unlike the snake_case paging keys, so each SerializedName must match
 * the JSON spelling exactly; any absent key leaves its property null.
 */
data class ApplicationChallengesResponseObjectDataInner (

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("title")
    val title: kotlin.String? = null,

    @SerializedName("shortDescription")
    val shortDescription: kotlin.String? = null,

    @SerializedName("place")
    val place: kotlin.String? = null,

    @SerializedName("prize")
    val prize: kotlin.String? = null,

    @SerializedName("status")
    val status: kotlin.String? = null,

    @SerializedName("cover")
    val cover: kotlin.String? = null,

    @SerializedName("startDate")
    val startDate: kotlin.String? = null,

    @SerializedName("endDate")
    val endDate: kotlin.String? = null

)
