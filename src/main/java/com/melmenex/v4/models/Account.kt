/*
 * Account is a Gson model for a user account record. Each property is bound to its snake_case JSON
 * key through @SerializedName, so the Kotlin names can change without breaking the mapping. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves its property
 * null. Many settings and flags arrive as Int rather than Boolean. The nested avatar is read into
 * AccountAvatar, and extras into a list of AccountExtrasInner.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, it compares and hashes on every property, so two accounts that differ only in
 * extras or avatar contents are unequal.
 */
data class Account(
    @SerializedName("birthday")
    val birthday: Int? = null,
    @SerializedName("get_newsletter")
    val getNewsletter: Int? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("timezone")
    val timezone: String? = null,
    @SerializedName("extras")
    val extras: List<AccountExtrasInner>? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("privacy_profile")
    val privacyProfile: Int? = null,
    @SerializedName("surname")
    val surname: String? = null,
    @SerializedName("modified")
    val modified: Int? = null,
    @SerializedName("privacy_media")
    val privacyMedia: Int? = null,
    @SerializedName("skitude_card")
    val skitudeCard: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("activity_prefer")
    val activityPrefer: String? = null,
    @SerializedName("get_activity_info")
    val getActivityInfo: Int? = null,
    @SerializedName("privacy_tracks")
    val privacyTracks: Int? = null,
    @SerializedName("avatar")
    val avatar: AccountAvatar? = null,
    @SerializedName("get_communications")
    val getCommunications: Int? = null,
    @SerializedName("privacy_activity")
    val privacyActivity: Int? = null,
    @SerializedName("email_validated")
    val emailValidated: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("get_challenge_info")
    val getChallengeInfo: Int? = null,
    @SerializedName("share_position")
    val sharePosition: Int? = null,
    @SerializedName("username")
    val username: String? = null
)
