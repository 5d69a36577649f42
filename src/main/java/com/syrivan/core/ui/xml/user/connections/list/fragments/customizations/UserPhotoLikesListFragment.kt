/*
 * Pages through the users that Photos.getLikes returns for uuid, reusing the shared connections
 * list. The three constructor values are stored in the arguments and copied into the base fields
 * in onCreate. Results arrive through GetPhotoLikesUsersApiCallback.
 */
package com.syrivan.core.ui.xml.user.connections.list.fragments.customizations

import android.os.Bundle

import com.syrivan.core.ui.xml.user.connections.list.fragments.UserConnectionsBaseListFragment
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.Photos

open class UserPhotoLikesListFragment(uuid : String = "", isOwnProfile:Boolean = false, showLikesHeader: Boolean = false) : UserConnectionsBaseListFragment() {

    // Kept in the arguments, which the framework gives back when it recreates the fragment
    // through the no-argument constructor.
    init {
        arguments = Bundle().apply { putString("uuid", uuid); putBoolean("isOwnProfile", isOwnProfile); putBoolean("showLikesHeader", showLikesHeader) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        uuid = requireArguments().getString("uuid", "")
        isOwnProfile = requireArguments().getBoolean("isOwnProfile")
        showLikesHeader = requireArguments().getBoolean("showLikesHeader")

        // Sets the fixed likes title before super.onCreate, along with the restored flags, so the
        // base class starts with all of them.
        title = activity.getString(R.string.LAB_LIKES_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun getUserConnectionsList() {
        Photos.getLikes(activity, uuid,page.toString(),GetPhotoLikesUsersApiCallback())
    }

}
