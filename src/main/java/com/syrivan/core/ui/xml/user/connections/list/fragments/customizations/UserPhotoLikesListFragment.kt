package com.syrivan.core.ui.xml.user.connections.list.fragments.customizations

import android.os.Bundle

import com.syrivan.core.ui.xml.user.connections.list.fragments.UserConnectionsBaseListFragment
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.Photos

/**
 * Lists the users who liked the photo identified by uuid; showLikesHeader is passed on to the base
 * class.
 */
open class UserPhotoLikesListFragment(uuid : String, isOwnProfile:Boolean, showLikesHeader: Boolean) : UserConnectionsBaseListFragment() {

    private var _uuid = uuid
    private var _isOwnProfile = isOwnProfile
    private var _showLikesHeader = showLikesHeader

    override fun onCreate(savedInstanceState: Bundle?) {
        uuid = _uuid
        isOwnProfile = _isOwnProfile
        showLikesHeader = _showLikesHeader

        // The title and the copied fields are set before super.onCreate. This needs an attached
        // activity.
        title = activity.getString(R.string.LAB_LIKES_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun getUserConnectionsList() {
        Photos.getLikes(activity, uuid,page.toString(),GetPhotoLikesUsersApiCallback())
    }

}
