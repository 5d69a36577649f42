/*
 * Fragment hosting a two-tab POI screen, with a map tab and a list tab, using a TabLayout above a
 * ViewPager. onCreate reads the list flags and an optional title. onCreateView builds and styles
 * the tabs only the first time, because the view is kept in a field, and then calls setViewPager
 * on every call. setViewPager connects the pager to a POIPagerAdapter and keeps tabs and pages in
 * sync both ways. The action bar shadow is removed on attach and restored on detach.
 */
package com.syrivan.skitudelibrary.poi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.google.android.material.tabs.TabLayout;

public class POITabs extends SkitudeFragment {

    private PagerAdapter adapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View view;
    private boolean showSlopesAndLifts = false;
    private boolean filterShops = false;
    private boolean fromNavigator = false;
    private String poiname = "";


    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Elevation 0 removes the action bar shadow while this fragment is attached; onDetach sets
        // it back to 4.
        if (this.activity.getSupportActionBar() != null) {
            this.activity.getSupportActionBar().setElevation(0);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.activity.getSupportActionBar() != null) {
            this.activity.getSupportActionBar().setElevation(4);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables options-menu callbacks for this fragment.
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        if (args != null) {
            this.showSlopesAndLifts = args.getBoolean("showSlopesAndLifts", false);
            this.filterShops = args.getBoolean("filterShops", false);
            this.fromNavigator = args.getBoolean("fromNavigator", false);

            String title = args.getString("title", "");
            // An absent or empty title leaves the activity's title unchanged.
            if (!title.equals("")) {
                this.activity.setTitle(title);
            }
        }
    }

    @Override
    public boolean customOnBackPressed() {
        // Pops the main back stack at once; returning true tells the caller the back press was
        // handled.
        mainFM.popBackStackImmediate();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is kept in a field, so when the fragment's view is recreated the same view is
        // returned and the tabs are not rebuilt.
        if (view == null) {

            view = inflater.inflate(R.layout.fragment_multi_tabs, container, false);
            tabLayout = view.findViewById(R.id.tab_layout);
            // This primary-color background is replaced with white inside the loop below, which
            // runs once for each tab.
            tabLayout.setBackgroundColor(AppColors.getInstance(context).getPrimary_color());

            tabLayout.removeAllTabs();
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_RESORTMAPVIEW)));
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_LIST_POIS)));

            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

            // Each of the two tabs gets an inflated text view with dark text and a medium font,
            // and the strip uses the accent color for its selection indicator.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                View tabC = LayoutInflater.from(context).inflate(R.layout.text_tabs_timeline, null);
                tabLayout.setBackgroundColor(Color.WHITE);
                ((TextView) tabC).setTextColor(Color.parseColor("#1C1C1C"));
                tabLayout.setSelectedTabIndicatorColor(AppColors.getInstance(this.context).getAccent_color());
                ((TextView) tabC).setTypeface(Typeface.createFromAsset(res.getAssets(), "fonts/Ubuntu-Medium.ttf"));
                tabLayout.getTabAt(i).setCustomView(tabC);
            }
        }

        setViewPager();

        return view;
    }

    private void setViewPager() {

        viewPager = view.findViewById(R.id.pager);
        // Clears the pager's child views before it is wired again.
        viewPager.removeAllViews();

        // The adapter is built only once and survives view recreation. It uses the tab count (2),
        // no highlight, and coordinates 0.0/0.0, so the map page starts unfocused.
        if (adapter == null) {
            Double lat = 0.0;
            Double lon = 0.0;
            adapter = new POIPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(), showSlopesAndLifts, filterShops, fromNavigator, false, lat, lon);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
            tabLayout.getTabAt(0).select();
        }

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the page at the same index, which keeps tab
                // order and page order aligned.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
