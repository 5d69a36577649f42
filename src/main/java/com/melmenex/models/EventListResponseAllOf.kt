/*
 * Holds one event record that Gson fills from JSON, with each property bound by @SerializedName to
 * a snake_case key such as start_date.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing key leaves it null. Dates stay as
 * raw strings, and id is the only non-string field.
 */
data class EventListResponseAllOf (

    @SerializedName("end_date")
    val endDate: String? = null,

    @SerializedName("organizer")
    val organizer: String? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("filtering_data")
    val filteringData: String? = null,

    @SerializedName("location")
    val location: String? = null,

    @SerializedName("telephone")
    val telephone: String? = null,

    @SerializedName("language")
    val language: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("picture")
    val picture: String? = null,

    @SerializedName("start_date")
    val startDate: String? = null

)
