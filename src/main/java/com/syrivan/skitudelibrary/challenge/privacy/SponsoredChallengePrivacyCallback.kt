package com.syrivan.skitudelibrary.challenge.privacy

/**
 * Receives the user's acceptance of the sponsor's privacy terms from the sponsored challenge
 * privacy dialog.
 */
interface SponsoredChallengePrivacyCallback {
    fun onAccepted(position: Int)
}
