/*
 * Supplies a two-page ViewPager2 with fragments listing one profile's connections: page 0 shows
 * the profiles it follows and page 1 shows its followers. Both pages receive the same uuid and
 * isOwnProfile.
 */
package com.syrivan.core.ui.xml.user.connections.list.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.syrivan.core.ui.xml.user.connections.list.fragments.customizations.UserFollowersListFragment
import com.syrivan.core.ui.xml.user.connections.list.fragments.customizations.UserFollowingListFragment

open class UserConnectionViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, var uuid: String, var isOwnProfile: Boolean) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return NUM_TABS
    }

    /**
     * Builds a new fragment each time the pager asks for one. A position other than 0 or 1 throws,
     * and getItemCount prevents that by reporting exactly two pages.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when (position) {
            FOLLOWING_TAB_POSITION -> UserFollowingListFragment(uuid,isOwnProfile)
            FOLLOWERS_TAB_POSITION -> UserFollowersListFragment(uuid,isOwnProfile)
            else -> throw Exception("There is no type that matches the position " + position)
        }
        return fragment
    }

    companion object {
        private const val NUM_TABS: Int = 2
        private const val FOLLOWING_TAB_POSITION: Int = 0
        private const val FOLLOWERS_TAB_POSITION: Int = 1
    }
}
