/*
 * Pages through the users that Trophies.getTrophieDetailFollowing returns for a profile uuid and a
 * trophy uuid, using the shared connections list. Unlike the other variants, the title comes from
 * the caller as trophyName rather than from a string resource.
 */
package com.syrivan.core.ui.xml.user.connections.list.fragments.customizations

import android.os.Bundle

import com.syrivan.core.ui.xml.user.connections.list.fragments.UserConnectionsBaseListFragment
import com.syrivan.skitudelibrary.apiskitude.Trophies

class UserTrophyFollowingUsersListFragment(uuid : String = "", uuidTrophy : String = "", trophyName : String = "",
                                           isOwnProfile:Boolean = false, showLikesHeader: Boolean = false)
    : UserConnectionsBaseListFragment() {

    /**
     * Starts with the constructor value but is overwritten from the arguments in onCreate. The
     * arguments are the copy that survives recreation through the no-argument constructor.
     */
    private var _uuidTrophy = uuidTrophy

    // Kept in the arguments, which the framework gives back when it recreates the fragment
    // through the no-argument constructor.
    init {
        arguments = Bundle().apply { putString("uuid", uuid); putString("uuidTrophy", uuidTrophy); putString("trophyName", trophyName); putBoolean("isOwnProfile", isOwnProfile); putBoolean("showLikesHeader", showLikesHeader) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        uuid = requireArguments().getString("uuid", "")
        isOwnProfile = requireArguments().getBoolean("isOwnProfile")
        showLikesHeader = requireArguments().getBoolean("showLikesHeader")
        _uuidTrophy = requireArguments().getString("uuidTrophy", "")

        // A missing trophyName gives an empty title.
        title = requireArguments().getString("trophyName", "")
        super.onCreate(savedInstanceState)
    }

    override fun getUserConnectionsList() {
        Trophies.getTrophieDetailFollowing(activity, uuid, _uuidTrophy, page.toString(),GetTrophiesUsersApiCallback())
    }

}
