package com.syrivan.core.ui.xml.user.connections.list.fragments.customizations

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.syrivan.core.ui.xml.user.connections.list.fragments.UserConnectionsBaseListFragment
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.ApiProfile

/**
 * This page lists the followers of the profile given by uuid. Constructor values are held in the
 * arguments until onCreate copies them into the base fragment.
 */
open class UserFollowersListFragment(uuid : String = "", isOwnProfile: Boolean = false) : UserConnectionsBaseListFragment() {

    // Kept in the arguments, which the framework gives back when it recreates the fragment
    // through the no-argument constructor.
    init {
        arguments = Bundle().apply { putString("uuid", uuid); putBoolean("isOwnProfile", isOwnProfile) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The copies must happen before super.onCreate, because the base setup may already read
        // uuid and isOwnProfile.
        uuid = requireArguments().getString("uuid", "")
        isOwnProfile = requireArguments().getBoolean("isOwnProfile")
        super.onCreate(savedInstanceState)
    }

    override fun getUserConnectionsList() {
        // The page number is sent as a string. Results go to the base class callback.
        ApiProfile.getFollowers(activity, uuid,page.toString(),GetUserConnectionsApiCallback())
    }

    /**
     * Unlike the following page, this does not check whether the list is empty; it always shows
     * the placeholder.
     */
    override fun loadNoConnectionsPlaceholder(){
        binding?.apply {
            fragmentUserConnectionsBaseListBackground?.setBackgroundResource(R.drawable.background_emptystate)
            // A new typeface is loaded from assets on every call.
            fragmentUserConnectionsBaseListTvPlaceholderNoContacts?.typeface = Typeface.createFromAsset(
                res.assets,
                "fonts/Ubuntu-Medium.ttf")

            fragmentUserConnectionsBaseListTvPlaceholderNoContacts?.visibility = View.VISIBLE
            // Followers has no add-contacts hint, so that line is always hidden.
            fragmentUserConnectionsBaseListTvPlaceholderAddContacts?.visibility = View.GONE
            if (isOwnProfile) {
                fragmentUserConnectionsBaseListTvPlaceholderNoContacts?.text = this@UserFollowersListFragment.getString(R.string.LAB_FF_FOLLOWERS_EMPTY_STATE_MSG)
            }else {
                fragmentUserConnectionsBaseListTvPlaceholderNoContacts?.text = this@UserFollowersListFragment.getString(R.string.LAB_FF_FOLLOWERS_OTHER_EMPTY_STATE_MSG)
            }
        }
    }
}
