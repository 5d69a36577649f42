/*
 * Gson turns the account JSON object into AccountResponseObject, matching each JSON key to a
 * property through its @SerializedName annotation. Every property is nullable and defaults to
 * null, so a key missing from the payload leaves its property null instead of failing. Nested
 * values are read into AccountResponseObjectAvatar and into an array of
 * TimelineResponseAllOfObjectStatistics.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can call before it fills in fields. The generated equals and hashCode compare extras by
 * array reference. Two instances whose arrays hold equal contents are still unequal unless they
 * share the same array object.
 */
data class AccountResponseObject (

    @SerializedName("birthday")
    val birthday: kotlin.Int? = null,

    @SerializedName("get_newsletter")
    val getNewsletter: kotlin.Int? = null,

    @SerializedName("country")
    val country: kotlin.String? = null,

    @SerializedName("gender")
    val gender: kotlin.String? = null,

    @SerializedName("timezone")
    val timezone: kotlin.String? = null,

    @SerializedName("extras")
    val extras: Array<TimelineResponseAllOfObjectStatistics>? = null,

    @SerializedName("language")
    val language: kotlin.String? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("privacy_profile")
    val privacyProfile: kotlin.Int? = null,

    @SerializedName("surname")
    val surname: kotlin.String? = null,

    @SerializedName("modified")
    val modified: kotlin.Int? = null,

    @SerializedName("privacy_media")
    val privacyMedia: kotlin.Int? = null,

    @SerializedName("skitude_card")
    val skitudeCard: kotlin.Int? = null,

    @SerializedName("email")
    val email: kotlin.String? = null,

    @SerializedName("height")
    val height: kotlin.String? = null,

    @SerializedName("activity_prefer")
    val activityPrefer: kotlin.String? = null,

    @SerializedName("get_activity_info")
    val getActivityInfo: kotlin.Int? = null,

    @SerializedName("suuid")
    val suuid: kotlin.String? = null,

    @SerializedName("privacy_tracks")
    val privacyTracks: kotlin.Int? = null,

    @SerializedName("weight")
    val weight: kotlin.String? = null,

    @SerializedName("avatar")
    val avatar: AccountResponseObjectAvatar? = null,

    @SerializedName("get_communications")
    val getCommunications: kotlin.Int? = null,

    @SerializedName("privacy_activity")
    val privacyActivity: kotlin.Int? = null,

    @SerializedName("email_validated")
    val emailValidated: kotlin.Int? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("get_challenge_info")
    val getChallengeInfo: kotlin.Int? = null,

    @SerializedName("share_position")
    val sharePosition: kotlin.Int? = null,

    @SerializedName("username")
    val username: kotlin.String? = null
    
)
