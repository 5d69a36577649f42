/*
 * Maps the premium feature flags and subscription details from a JSON response onto nullable
 * properties.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * The keys tracks3d and 3dtracks bind to separate properties; the second needs backquotes because
 * a Kotlin name cannot start with a digit.
 */
data class CreateSessionResponseObjectPremium (

    @SerializedName("trackSegmentation")
    val trackSegmentation: Boolean? = null,

    @SerializedName("tracks3d")
    val tracks3d: Boolean? = null,

    @SerializedName("3dtracks")
    val `3dtracks`: Boolean? = null,

    @SerializedName("subscriptionStatus")
    val subscriptionStatus: String? = null,

    @SerializedName("userProfile")
    val userProfile: Boolean? = null,

    @SerializedName("appleWatch")
    val appleWatch: Boolean? = null,

    @SerializedName("subscriptionManagmentUrl")
    val subscriptionManagmentUrl: String? = null
)
