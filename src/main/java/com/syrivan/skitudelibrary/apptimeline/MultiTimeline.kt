/*
 * Builds a two-tab screen, one tab for followed users and one for everyone, whose pages come from
 * TimelinePagerAdapter. The tab strip and the pager are linked both ways, so a swipe moves the
 * selected tab and a tap moves the page. The tab colors come from the style's primary and accent
 * colors.
 */
package com.syrivan.skitudelibrary.apptimeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors

/**
 * The timeline section of the menu ("timeline_tabs"): two tabs, the friends' timeline and the
 * timeline of everyone in the resort (TimelinePagerAdapter).
 */
class MultiTimeline : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_multi_tabs, container, false)
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.setBackgroundColor(AppColors.getInstance(requireContext()).primary_color)
        tabLayout.setSelectedTabIndicatorColor(AppColors.getInstance(requireContext()).accent_color)
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_FF_FOLLOWING)))
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_EVERYONE)))
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        val viewPager = view.findViewById<ViewPager>(R.id.pager)
        // The adapter gets the tab count (2 here) and the timeline title. It uses the child
        // fragment manager, so its pages belong to this fragment.
        viewPager.adapter = TimelinePagerAdapter(childFragmentManager, tabLayout.tabCount, getString(R.string.LAB_TITLE_TIMELINE), requireContext())
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
        return view
    }
}
