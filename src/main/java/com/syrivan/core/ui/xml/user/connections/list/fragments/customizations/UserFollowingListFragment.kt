/*
 * Lists the profiles that the profile given by uuid follows. onCreate copies the constructor
 * values from the arguments into the base fields, and getUserConnectionsList requests one page
 * from the following endpoint. loadNoConnectionsPlaceholder fills in an empty state whose wording
 * depends on whether the profile is the viewer's own.
 */
package com.syrivan.core.ui.xml.user.connections.list.fragments.customizations

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.syrivan.core.ui.xml.user.connections.list.fragments.UserConnectionsBaseListFragment
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.ApiProfile

open class UserFollowingListFragment(uuid : String = "", isOwnProfile: Boolean = false) : UserConnectionsBaseListFragment() {

    // Kept in the arguments, which the framework gives back when it recreates the fragment
    // through the no-argument constructor.
    init {
        arguments = Bundle().apply { putString("uuid", uuid); putBoolean("isOwnProfile", isOwnProfile) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are assigned before super.onCreate, so the base class already has them. A missing
        // uuid becomes an empty string and a missing flag becomes false.
        uuid = requireArguments().getString("uuid", "")
        isOwnProfile = requireArguments().getBoolean("isOwnProfile")
        super.onCreate(savedInstanceState)
    }

    override fun getUserConnectionsList() {
        // The current page counter is sent as its decimal string.
        ApiProfile.getFollowings(activity, uuid, page.toString(),GetUserConnectionsApiCallback())
    }

    override fun loadNoConnectionsPlaceholder() {
        // Leaves the view alone while the list holds any connection.
        if (userConnectionList.isEmpty()) {
            binding?.apply {
                fragmentUserConnectionsBaseListBackground?.setBackgroundResource(R.drawable.background_emptystate)
                fragmentUserConnectionsBaseListTvPlaceholderNoContacts?.typeface = Typeface.createFromAsset(
                    res.assets,
                    "fonts/Ubuntu-Medium.ttf")

                fragmentUserConnectionsBaseListTvPlaceholderAddContacts?.typeface = Typeface.createFromAsset(
                    res.assets,
                    "fonts/Ubuntu-Regular.ttf")

                fragmentUserConnectionsBaseListTvPlaceholderNoContacts?.visibility = View.VISIBLE
                // The owner gets a title plus an add-contacts line. Anyone else gets a single
                // message, and the second line is hidden.
                if (isOwnProfile) {
                    fragmentUserConnectionsBaseListTvPlaceholderAddContacts?.visibility = View.VISIBLE
                    fragmentUserConnectionsBaseListTvPlaceholderAddContacts?.text = this@UserFollowingListFragment.getString(R.string.LAB_FF_FOLLOWING_EMPTY_STATE_MSG)
                    fragmentUserConnectionsBaseListTvPlaceholderNoContacts?.text = this@UserFollowingListFragment.getString(R.string.LAB_FF_FOLLOWING_EMPTY_STATE_TITLE)
                } else {
                    fragmentUserConnectionsBaseListTvPlaceholderAddContacts?.visibility = View.GONE
                    fragmentUserConnectionsBaseListTvPlaceholderNoContacts?.text = this@UserFollowingListFragment.getString(R.string.LAB_FF_FOLLOWING_OTHER_EMPTY_STATE_MSG)
                }
            }
        }
    }
}
