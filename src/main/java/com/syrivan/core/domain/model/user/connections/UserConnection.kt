/*
 * Holds one user's uuid, avatar, username and following state, built from any of five API response
 * types. Each secondary constructor copies uuid, avatar and username, and either reads the
 * following flag from the response or fixes it to false. Equality and hashing use uuid alone, and
 * two shared padding entries mark filler slots.
 */
package com.syrivan.core.domain.model.user.connections

import com.melmenex.v4.models.GetLikesTrackResponseAllOfObjectData
import com.melmenex.v4.models.LikesPhotoResponseObjectDataInner
import com.melmenex.v4.models.ListSearchProfileFollowsResponseAllOfObjectData
import com.melmenex.v4.models.SearchProfileResponseAllOf1ObjectData
import com.melmenex.v4.models.TrophyFollowingAchievedResponseAllOfObjectData

data class UserConnection(
    var uuid: String,
    var avatar: String,
    var username: String,
    var isFollowing: Boolean,
    var isTrophy: Boolean = false,
    var isPadding: Boolean = false,
    var achievedTimestamp: Long = 0
) {

    /**
     * Each !! in these constructors throws NullPointerException when the response lacks that
     * field, so a partial response cannot be converted.
     */
    constructor(
        apiResponse: ListSearchProfileFollowsResponseAllOfObjectData
    ) : this(
        apiResponse.uuid!!,
        apiResponse.avatar!!,
        apiResponse.username!!,
        apiResponse.following!!
    )

    /**
     * Following state is not read from this response; it always starts false.
     */
    constructor(
        apiResponse: SearchProfileResponseAllOf1ObjectData
    ) : this(
        apiResponse.uuid!!,
        apiResponse.avatar!!,
        apiResponse.username!!,
        false
    )

    constructor(
        apiResponse: GetLikesTrackResponseAllOfObjectData
    ) : this(
        apiResponse.uuid!!,
        apiResponse.avatar!!,
        apiResponse.username!!,
        apiResponse.following!!
    )

    constructor(
        apiResponse: LikesPhotoResponseObjectDataInner
    ) : this(
        apiResponse.uuid!!,
        apiResponse.avatar!!,
        apiResponse.username!!,
        apiResponse.following!!
    )

    /**
     * Trophy entries set isTrophy and fix isFollowing to false; the timestamp is filled in after
     * the primary constructor runs.
     */
    constructor(
        apiResponse: TrophyFollowingAchievedResponseAllOfObjectData
    ) : this(
        apiResponse.uuid!!,
        apiResponse.avatar!!,
        apiResponse.username!!,
        false,
        isTrophy = true
    ) {
        // A missing timestamp leaves the value at 0 instead of failing.
        this.achievedTimestamp = apiResponse.achievedTimestamp?.toLong() ?: 0
    }


    /**
     * Identity is uuid alone: two entries with the same uuid are equal whatever their other
     * fields, and hashCode is taken from uuid alone to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserConnection

        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int = uuid.hashCode()

    companion object {
        // Both padding entries have the same uuid, so under uuid-only equality they equal each
        // other and any connection with that uuid.
        val PADDING_ELEMENT = UserConnection(
            uuid = "",
            username = "",
            avatar = "",
            isPadding = true,
            isFollowing = false
        )
        val PADDING_TROPHY_ELEMENT = UserConnection(
            uuid = "",
            username = "",
            avatar = "",
            isPadding = true,
            isFollowing = false,
            isTrophy = true
        )
    }

}
