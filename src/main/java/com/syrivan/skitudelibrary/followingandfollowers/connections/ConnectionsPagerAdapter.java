/*
 * Supplies the two pages of a ViewPager: position 0 builds a FollowingList and position 1 a
 * FollowersList. Each page receives the same isOwnProfile flag and uuid through its arguments
 * Bundle, so both lists describe the same profile.
 */
package com.syrivan.skitudelibrary.followingandfollowers.connections;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist.FollowersList;
import com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist.FollowingList;

public class ConnectionsPagerAdapter extends FragmentStatePagerAdapter {

    Context context;
    boolean isOwnProfile;
    String uuid;

    public ConnectionsPagerAdapter(FragmentManager fragmentManager, Context c, boolean isOwnProfile, String uuid) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; the other page stays at most started.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = c;
        this.isOwnProfile = isOwnProfile;
        this.uuid = uuid;
    }

    @Override
    public Fragment getItem(int i) {
        Bundle bundle = new Bundle();
        switch (i) {
            case 0:
                FollowingList following = new FollowingList();
                bundle.putBoolean("isOwnProfile", isOwnProfile);
                bundle.putString("uuid", uuid);
                following.setArguments(bundle);
                return following;
            case 1:
                FollowersList followers = new FollowersList();
                bundle.putBoolean("isOwnProfile", isOwnProfile);
                bundle.putString("uuid", uuid);
                followers.setArguments(bundle);
                return followers;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
