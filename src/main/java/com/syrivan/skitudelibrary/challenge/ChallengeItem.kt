package com.syrivan.skitudelibrary.challenge

/**
 * One challenge as the app database stores it (skitude_challenges, DBManagerAppData), with the
 * join state of the logged user that the challenges service adds (ChallengesHelper).
 */
class ChallengeItem(
    var id: Int,
    var activity: String?,
    var title: String?,
    var startDate: String?,
    var endDate: String?,
    var type: String?,
    var thumbnail: String?,
    var status: String?,
    var shortDescription: String?,
    var sponsor: String?,
    var prize: String?,
    var place: String?,
    var description: String?,
    var participants: String?,
    var language: String?,
    var publishResult: Boolean,
    var automaticEnrollment: Int?,
    var challengeUuid: String?,
    var sponsortermlink: String?,
    var internalOrder: Int
) {
    /**
     * Gives Java callers isSponsored() instead of getSponsored(), in the same style as
     * isUserJoined().
     */
    @get:JvmName("isSponsored")
    var sponsored: Boolean = false
    var sponsorLink: String? = null
    /**
     * ChallengeDetail calls isUserJoined() and setUserJoined(); the setter name is unchanged.
     */
    @get:JvmName("isUserJoined")
    var userJoined: Boolean = false

    /** Orders of a challenges list. */
    enum class ChallengeItemSort : Comparator<ChallengeItem> {
        INTERNAL_ORDER {
            // Ascending internalOrder. Equal values compare as 0, so a stable sort keeps their
            // input order.
            override fun compare(a: ChallengeItem, b: ChallengeItem): Int = a.internalOrder.compareTo(b.internalOrder)
        }
    }
}
