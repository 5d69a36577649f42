/*
 * Supplies a ViewPager with a caller-built list of forecast fragments, one per page, and resumes
 * only the fragment on the current page.
 */
package com.syrivan.skitudelibrary.weather;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class DaysForecastPagerAdapter extends FragmentStatePagerAdapter {

    private List<ForecastFragment> forecastFragments;

    public DaysForecastPagerAdapter(FragmentManager fm, List<ForecastFragment> forecastFragments) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.forecastFragments = forecastFragments;
    }

    /**
     * Replaces the page list without refreshing anything; a notifyDataSetChanged call is needed
     * for the pager to show the new list.
     */
    public void setForecastFragments(List<ForecastFragment> forecastFragments) { this.forecastFragments = forecastFragments; }

    @Override
    public int getCount() {
        return forecastFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return forecastFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the zero-based position, so the first page is "Page 0".
        return "Page " + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE for every item makes notifyDataSetChanged drop all existing
        // pages and call getItem again, so a list swapped in through setForecastFragments is
        // shown.
        return POSITION_NONE;
    }
}
