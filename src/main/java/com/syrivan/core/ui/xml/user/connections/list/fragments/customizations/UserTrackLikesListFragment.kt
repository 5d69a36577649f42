/*
 * Pages through the users that Tracks.getLikes returns for uuid, built on the shared connections
 * list. The constructor values, including showLikesHeader, are kept in the arguments and restored
 * in onCreate. Each page request passes the current page as text and hands the results to
 * GetTrackLikesUsersApiCallback.
 */
package com.syrivan.core.ui.xml.user.connections.list.fragments.customizations

import android.os.Bundle

import com.syrivan.core.ui.xml.user.connections.list.fragments.UserConnectionsBaseListFragment
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.Tracks

class UserTrackLikesListFragment(uuid : String = "", isOwnProfile:Boolean = false, showLikesHeader: Boolean = false) : UserConnectionsBaseListFragment() {

    // Kept in the arguments, which the framework gives back when it recreates the fragment
    // through the no-argument constructor.
    init {
        arguments = Bundle().apply { putString("uuid", uuid); putBoolean("isOwnProfile", isOwnProfile); putBoolean("showLikesHeader", showLikesHeader) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        uuid = requireArguments().getString("uuid", "")
        isOwnProfile = requireArguments().getBoolean("isOwnProfile")
        showLikesHeader = requireArguments().getBoolean("showLikesHeader")

        // Uses the same likes title string as the photo variant and sets it before the base
        // onCreate runs.
        title = activity.getString(R.string.LAB_LIKES_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun getUserConnectionsList() {
        Tracks.getLikes(activity, uuid,page.toString(),GetTrackLikesUsersApiCallback())
    }

}
