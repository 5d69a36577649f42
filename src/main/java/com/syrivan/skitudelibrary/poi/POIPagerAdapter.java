/*
 * Supplies the pages of the POI screen. Position 0 is a ResortMap whose bundle carries a screen
 * name, the three list flags, the highlight flag and coordinates. Position 1 is a POIList that
 * receives only the three flags. The page count comes from the constructor, and any position past
 * 1 gets an empty Fragment. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach
 * the resumed state.
 */
package com.syrivan.skitudelibrary.poi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syrivan.skitudelibrary.map.ResortMap;

public class POIPagerAdapter extends FragmentStatePagerAdapter {

    private int mNumOfTabs;
    private boolean showSlopesAndLifts;
    private boolean filterShops;
    private boolean fromNavigator;
    private boolean highlightPoi;
    /**
     * These are boxed Doubles: putDouble unboxes them in getItem, so a null passed to the
     * constructor throws there.
     */
    private Double lat = 0.0, lon = 0.0;

    public POIPagerAdapter(FragmentManager fm, int NumOfTabs,
                           boolean showSlopesAndLifts, boolean filterShops, boolean fromNavigator, boolean highlightPoi, Double lat, Double lon) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mNumOfTabs = NumOfTabs;
        this.showSlopesAndLifts = showSlopesAndLifts;
        this.filterShops = filterShops;
        this.fromNavigator = fromNavigator;
        this.highlightPoi = highlightPoi;
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("screenName", "poi_map");
                bundle.putBoolean("showSlopesAndLifts", showSlopesAndLifts);
                bundle.putBoolean("filterShops", filterShops);
                bundle.putBoolean("fromNavigator", fromNavigator);
                bundle.putBoolean("highlightPoi", highlightPoi);
                bundle.putDouble("lat", lat);
                bundle.putDouble("lon", lon);

                ResortMap tab1 = new ResortMap();
                tab1.setArguments(bundle);

                return tab1;
            case 1:
                // The list page gets no highlight flag or coordinates; those go only to the map
                // page.
                POIList tab2 = new POIList();
                Bundle args = new Bundle();

                args.putBoolean("showSlopesAndLifts", showSlopesAndLifts);
                args.putBoolean("filterShops", filterShops);
                args.putBoolean("fromNavigator", fromNavigator);
                tab2.setArguments(args);

                return tab2;
            default:
                return new Fragment();
        }
    }

    /**
     * An exception while restoring saved fragment state is printed instead of being thrown.
     */
    @Override
    public void restoreState(final Parcelable state, final ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
