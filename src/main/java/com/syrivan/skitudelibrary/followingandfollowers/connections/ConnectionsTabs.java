/*
 * Builds a two-tab screen for a profile's connections: a TabLayout whose first tab is labelled
 * following and second followers, linked both ways to a ViewPager filled by
 * ConnectionsPagerAdapter. The arguments Bundle supplies isOwnProfile and uuid, which are passed
 * on to both pages. It can also carry an optional selected value that picks the starting page.
 */
package com.syrivan.skitudelibrary.followingandfollowers.connections;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.google.android.material.tabs.TabLayout;

public class ConnectionsTabs extends SkitudeFragment {

    private boolean isOwnProfile = true;
    private String selected = "";
	private String uuid = "";

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        // Without arguments the defaults stay: own profile, empty uuid and the first page.
        if (bundle != null) {
            isOwnProfile = bundle.getBoolean("isOwnProfile", true);
            selected = bundle.getString("selected", "");
            uuid = bundle.getString("uuid", "");
        }

        final View view = inflater.inflate(R.layout.fragment_multi_tabs, container, false);
        final TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.setBackgroundColor(AppColors.getInstance(context).getPrimary_color());
        final TabLayout.Tab friends = tabLayout.newTab().setText(getString(R.string.LAB_FF_FOLLOWING));
        final TabLayout.Tab requests = tabLayout.newTab().setText(getString(R.string.LAB_FF_FOLLOWERS));
        tabLayout.addTab(friends);
        tabLayout.addTab(requests);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Each tab gets a custom TextView with dark text and a font loaded from assets. The white
        // background set inside this loop replaces the primary color applied just above.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.text_tabs_timeline, null);
			tabLayout.setBackgroundColor(Color.WHITE);
            textView.setTextColor(Color.parseColor("#1C1C1C"));
            tabLayout.setSelectedTabIndicatorColor(AppColors.getInstance(context).getAccent_color());
            textView.setTypeface(Typeface.createFromAsset(res.getAssets(), "fonts/Ubuntu-Regular.ttf"));
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(textView);
            }
        }

		final ViewPager viewPager = view.findViewById(R.id.pager);
		ConnectionsPagerAdapter adapter = new ConnectionsPagerAdapter(getChildFragmentManager(), context, isOwnProfile, uuid);
		viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both list fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        // Swipes move the tab selection. The tab listener below covers the other direction and
        // moves the pager when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {

				// Position 0 reports the following screen name to analytics; any other position
				// reports the followers one.
				String screenName = tab.getPosition() == 0 ? "contact_list_following" : "contact_list_followers";
				Utils.sendScreenNameToAnalytics(screenName, activity, null);
				viewPager.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

        // Only "followers" changes the start, moving both indicator and pager to index 1. Any
        // other value leaves page 0 showing.
        if (!TextUtils.isEmpty(selected)) {
			switch (selected) {
				case "followers":
					tabLayout.setScrollPosition(1, 0f, true);
					viewPager.setCurrentItem(1);
					break;
			}
        }

        return view;
    }
}
