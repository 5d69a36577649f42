/*
 * Describes one trophy entry inside a trophy list page, read by Gson from the JSON key named on
 * each field.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * All fields default to null when the JSON omits their key. achieved_timestamp is read as a
 * BigDecimal, and both conditions fields are plain strings.
 */
data class TrophyListResponseAllOfObjectData (

    @SerializedName("title_key")
    val titleKey: String? = null,

    @SerializedName("achieved_image_url")
    val achievedImageUrl: String? = null,

    @SerializedName("description_key")
    val descriptionKey: String? = null,

    @SerializedName("not_achieved_image_url")
    val notAchievedImageUrl: String? = null,

    @SerializedName("conditions")
    val conditions: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("achieved_timestamp")
    val achievedTimestamp: BigDecimal? = null,

    @SerializedName("conditions_imperial")
    val conditionsImperial: String? = null

)
