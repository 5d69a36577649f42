package com.syrivan.core.ui.xml.user.connections.list.fragments.customizations

import android.os.Bundle

import com.syrivan.core.ui.xml.user.connections.list.fragments.UserConnectionsBaseListFragment
import com.syrivan.skitudelibrary.apiskitude.Trophies

/**
 * Lists the users linked to a trophy. uuidTrophy and trophyName stay local to this class and are
 * not copied into the base fragment.
 */
class UserTrophyFollowingUsersListFragment(uuid : String, uuidTrophy : String, trophyName : String,
                                           isOwnProfile:Boolean, showLikesHeader: Boolean)
    : UserConnectionsBaseListFragment() {

    private var _uuid = uuid
    private var _isOwnProfile = isOwnProfile
    private var _showLikesHeader = showLikesHeader
    private var _uuidTrophy = uuidTrophy
    private var _trophyName = trophyName

    override fun onCreate(savedInstanceState: Bundle?) {
        uuid = _uuid
        isOwnProfile = _isOwnProfile
        showLikesHeader = _showLikesHeader

        // The title comes from the trophy name instead of a string resource.
        title = _trophyName
        super.onCreate(savedInstanceState)
    }

    override fun getUserConnectionsList() {
        // Both uuid and the trophy id are sent, along with the current page number.
        Trophies.getTrophieDetailFollowing(activity, uuid, _uuidTrophy, page.toString(),GetTrophiesUsersApiCallback())
    }

}
