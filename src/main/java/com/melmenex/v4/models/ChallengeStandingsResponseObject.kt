/*
 * Holds the standings payload: title, type, an integer showorder, category names and a list of
 * ranking entries.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * The snake_case keys value1_type and value2_type map to camelCase properties, and every field
 * stays null when its key is absent.
 */
data class ChallengeStandingsResponseObject (

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("showorder")
    val showorder: Int? = null,

    @SerializedName("value1_type")
    val value1Type: String? = null,

    @SerializedName("value2_type")
    val value2Type: String? = null,

    @SerializedName("categories")
    val categories: kotlin.collections.List<String>? = null,

    @SerializedName("rankings")
    val rankings: kotlin.collections.List<ChallengeStandingsResponseObjectRankingsInner>? = null

)
