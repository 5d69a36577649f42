package com.syrivan.core.ui.xml.weather.adapters

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syrivan.core.domain.model.weather.TimeOfDay
import com.syrivan.core.ui.xml.weather.views.fragments.WeatherSummaryFragment

class WeatherTimeOfDayAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val callback: () -> Unit = {},
    private val tabs: List<TimeOfDay>,
    private val timestamp: Int
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    // Holds the fragments this adapter has created that are not yet destroyed, in creation order, so
    // the helpers below can reach pages that are already built. Pages not yet created are not in it.
    private val fragmentList: MutableList<Fragment> = mutableListOf()

    private fun removeDestroyedFragments() {
        fragmentList.removeAll { it.lifecycle.currentState == Lifecycle.State.DESTROYED }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    // Each page gets the TimeOfDay at its position plus the shared timestamp in its arguments. The
    // TimeOfDay is cast to Parcelable, so a non-Parcelable item throws here.
    override fun createFragment(position: Int): Fragment {
        val currentItem: TimeOfDay = tabs.get(position)
        val bundle = Bundle()
        bundle.putParcelable("keyToD", currentItem as Parcelable)
        bundle.putInt("keyTimestamp", timestamp)
        val weatherApiFragment = WeatherSummaryFragment(callback)
        weatherApiFragment.arguments = bundle
        removeDestroyedFragments()
        fragmentList.add(weatherApiFragment)
        return weatherApiFragment
    }

    // True if at least one created page currently shows its extra information; false when no page
    // has been created yet.
    fun anyFragmentHasMoreInformationDisplayed(): Boolean {
        removeDestroyedFragments()
        return fragmentList.any {
            (it as WeatherSummaryFragment).hasMoreInformationDisplayed()
        }
    }

    // Collapses the extra information on every created page that is not yet destroyed.
    fun hideMoreInformationFromFragments() {
        removeDestroyedFragments()
        fragmentList.forEach {
            (it as WeatherSummaryFragment).hideMoreInformation()
        }
    }
}
