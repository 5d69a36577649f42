/*
 * Describes one standings table: ranking rows plus the value1/value2 types, categories, title,
 * type and showorder.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare the two Array fields by reference, not by content.
 */
data class ChallengeStandingsResponseObject(

    @SerializedName("rankings")
    val rankings: kotlin.Array<ChallengeStandingsResponseObjectRankings>? = null,

    @SerializedName("value1_type")
    val value1Type: kotlin.String? = null,

    @SerializedName("value2_type")
    val value2Type: kotlin.String? = null,

    @SerializedName("categories")
    val categories: kotlin.Array<kotlin.String>? = null,

    @SerializedName("title")
    val title: kotlin.String? = null,

    @SerializedName("type")
    val type: kotlin.String? = null,

    @SerializedName("showorder")
    val showorder: kotlin.Int? = null
)
