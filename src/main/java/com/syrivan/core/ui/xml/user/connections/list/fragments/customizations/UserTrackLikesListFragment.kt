package com.syrivan.core.ui.xml.user.connections.list.fragments.customizations

import android.os.Bundle

import com.syrivan.core.ui.xml.user.connections.list.fragments.UserConnectionsBaseListFragment
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.Tracks

/**
 * Lists the users who liked the track identified by uuid. It follows the same setup order as the
 * photo-likes page.
 */
class UserTrackLikesListFragment(uuid : String, isOwnProfile:Boolean, showLikesHeader: Boolean) : UserConnectionsBaseListFragment() {

    private var _uuid = uuid
    private var _isOwnProfile = isOwnProfile
    private var _showLikesHeader = showLikesHeader

    override fun onCreate(savedInstanceState: Bundle?) {
        uuid = _uuid
        isOwnProfile = _isOwnProfile
        showLikesHeader = _showLikesHeader

        // activity must be attached before this runs, and the title must be set before
        // super.onCreate.
        title = activity.getString(R.string.LAB_LIKES_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun getUserConnectionsList() {
        Tracks.getLikes(activity, uuid,page.toString(),GetTrackLikesUsersApiCallback())
    }

}
