/*
 * Premium feature flags and subscription details nested in a session response, filled by Gson;
 * every field is nullable and stays null when its JSON key is missing.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * The "3dtracks" and "tracks3d" keys map to two separate fields.
 */
data class CreateSessionResponseObjectPremium(
    @SerializedName("3dtracks")
    val `3dtracks`: Boolean? = null,

    @SerializedName("tracks3d")
    val tracks3d: Boolean? = null,

    @SerializedName("trackSegmentation")
    val trackSegmentation: Boolean? = null,

    @SerializedName("userProfile")
    val userProfile: Boolean? = null,

    @SerializedName("appleWatch")
    val appleWatch: Boolean? = null,

    @SerializedName("subscriptionManagmentUrl")
    val subscriptionManagmentUrl: String? = null,

    @SerializedName("subscriptionStatus")
    val subscriptionStatus: String? = null
)
