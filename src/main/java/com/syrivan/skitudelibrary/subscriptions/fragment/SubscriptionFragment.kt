/*
 * Hosts the subscription plan pages in a ViewPager with a tab bar above it, plus a close button
 * that finishes the host activity. initView runs from onCreateView: it sets the adapter, adds
 * annual and monthly tabs with Ubuntu-font custom views, then links the tabs to the pager.
 */
package com.syrivan.skitudelibrary.subscriptions.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.databinding.FragmentSubscriptionBinding
import com.syrivan.skitudelibrary.subscriptions.FragmentSubscriptionPageAdapter
import com.google.android.material.tabs.TabLayout

class SubscriptionFragment
    : Fragment() {
    var binding: FragmentSubscriptionBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(): SubscriptionFragment {
            return SubscriptionFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription, container, false);
        initView()
        return binding!!.root

    }

    private fun initView() {
        // The adapter receives the child fragment manager source, the two titles from tabTitles in
        // annual-then-monthly order, and the activity.
        binding!!.viewPager.adapter = FragmentSubscriptionPageAdapter(parentFragmentManager, tabTitles, activity)
        binding!!.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(getString(R.string.LAB_PREMIUM_ANNUAL_SUBSCRIPTION)))
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(getString(R.string.LAB_PREMIUM_MONTHLY_SUBSCRIPTION)))

        // Each tab gets its own inflated TextView in the Ubuntu font. Both getTabAt and activity
        // are force-unwrapped here.
        val tabCount = binding!!.tabLayout.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                val tab = binding!!.tabLayout.getTabAt(i)
                val tv = LayoutInflater.from(context).inflate(R.layout.text_tabs_timeline, null) as TextView
                tv.typeface = Typeface.createFromAsset(activity!!.resources.assets, "fonts/Ubuntu-Regular.ttf")
                tab!!.customView = tv
            }
        }
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)

        // Finishes the whole host activity; nothing happens if the fragment is detached.
        binding!!.ivClose.setOnClickListener {
            if (activity != null) {
                activity!!.finish()
            }
        }
    }


    // Rebuilt from string resources on every access, so it needs the fragment attached. The order
    // matches the tabs added in initView.
    private val tabTitles: Array<String>
        get() = arrayOf(resources.getString(R.string.LAB_PREMIUM_ANNUAL_SUBSCRIPTION), resources.getString(R.string.LAB_PREMIUM_MONTHLY_SUBSCRIPTION))
}
