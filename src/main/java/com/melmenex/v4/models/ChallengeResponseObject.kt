/*
 * Holds one challenge record as Gson reads it from JSON, with each property bound to the key named
 * in its @SerializedName annotation.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String defaulting to null, except applications, which is a nullable
 * list of strings. Because all parameters have defaults, Kotlin emits a no-arg constructor, so
 * keys absent from the JSON stay null. Dates, flags such as automaticEnrollment and counts such as
 * participants are kept as raw text, so callers must parse and null-check them.
 */
data class ChallengeResponseObject (

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("shortDescription")
    val shortDescription: String? = null,

    @SerializedName("place")
    val place: String? = null,

    @SerializedName("prize")
    val prize: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("cover")
    val cover: String? = null,

    @SerializedName("startDate")
    val startDate: String? = null,

    @SerializedName("endDate")
    val endDate: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("language")
    val language: String? = null,

    @SerializedName("thumbnail")
    val thumbnail: String? = null,

    @SerializedName("timeofyear")
    val timeofyear: String? = null,

    @SerializedName("automaticEnrollment")
    val automaticEnrollment: String? = null,

    @SerializedName("publishResult")
    val publishResult: String? = null,

    @SerializedName("participants")
    val participants: String? = null,

    @SerializedName("scope")
    val scope: String? = null,

    @SerializedName("idResort")
    val idResort: String? = null,

    @SerializedName("sponsor")
    val sponsor: String? = null,

    @SerializedName("sponsorTerminLink")
    val sponsorTerminLink: String? = null,

    @SerializedName("applications")
    val applications: kotlin.collections.List<String>? = null

)
