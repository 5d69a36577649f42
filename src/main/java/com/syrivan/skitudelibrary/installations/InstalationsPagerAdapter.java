/*
 * Supplies a pager with one ResortInstallations fragment per tab. Each fragment gets its tab's
 * type string and the shared report_type through a Bundle. The tab count comes from the
 * constructor and not from the types list, so the two must agree.
 */
package com.syrivan.skitudelibrary.installations;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class InstalationsPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<String> types;
    private int mNumOfTabs;
    private String report_type;

    public InstalationsPagerAdapter(FragmentManager fm, int NumOfTabs, ArrayList<String> types, String report_type) {
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mNumOfTabs = NumOfTabs;
        this.types = types;
        this.report_type = report_type;
    }

    @Override
    public Fragment getItem(int position) {
        // position indexes types directly, so a tab count larger than types.size() throws here.
        String type = types.get(position);

        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("report_type",report_type);


        ResortInstallations resortInstallations = new ResortInstallations();
        resortInstallations.setArguments(bundle);

        return resortInstallations;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
