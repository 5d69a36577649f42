package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 *
 * @param premiumAppleWatch When the user subscribed to the premium version of the Apple Watch, if they did/will have this feature
 * @param username The Skitude user profile username
 * @param premium3dtracks When the user subscribed to the premium version of 3D Tracks, if they did/will have this feature
 */
data class CreatePremiumSubscriptionResponseAllOfObject (

    /* When the user subscribed to the premium version of the User Profile, if they did/will have this feature */
    @SerializedName("premium_user_profile")
    val premiumUserProfile: Int? = null,

    /* When the user subscribed to the premium version of Apple Watch, if they did/will have this feature */
    @SerializedName("premium_apple_watch")
    val premiumAppleWatch: Int? = null,

    /* When the user subscribed to the premium version of Track Segmentation, if they did/will have this feature */
    @SerializedName("premium_track_segmentation")
    val premiumTrackSegmentation: Int? = null,

    /* The Skitude user profile username */
    @SerializedName("username")
    val username: String? = null,

    /* When the user subscribed to the premium version of 3D Tracks, if they did/will have this feature */
    @SerializedName("premium_3dtracks")
    val premium3dtracks: Int? = null

)
