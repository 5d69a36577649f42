/*
 * Shows the timeline filter settings from a preference XML and keeps at least one of the "media"
 * and "tracks" filters switched on. onCreatePreferences loads the preference tree first, so
 * onCreateView can find both switches. onCreateView reads both flags from the default shared
 * preferences, and if both are false it writes both as true and checks both switches.
 * customOnBackPressed handles the back key: it pops this fragment's back stack when entries exist,
 * and otherwise asks for a second press within four seconds before it lets the exit through.
 */
package com.syrivan.skitudelibrary.apptimeline;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;

public class TimeLineFilter extends PreferenceFragmentCompat {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means the first
     * press always falls outside the four-second window.
     */
    private long lastBackPressTime = 0;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.timeline_filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        boolean media = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("media", false);
        boolean tracks = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("tracks", false);

        Utils.sendScreenNameToAnalytics("timeline_filter", getActivity(), "");

        // With both filters off the timeline would show nothing, so both stored values and both
        // switch widgets are set on.
        if(!media && !tracks){
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("media", true).apply();
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("tracks", true).apply();

            ((SwitchPreference)findPreference("media")).setChecked(true);
            ((SwitchPreference)findPreference("tracks")).setChecked(true);

        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The caller may pass a "title" argument; when it is missing, the LAB_ACTIVITY string
            // becomes the activity title.
            String sportName = arguments.getString("title",getString(R.string.LAB_ACTIVITY));
            getActivity().setTitle(sportName);
        }

        view.setBackgroundColor(Color.WHITE);

        return view;

    }

    /**
     * Returns true when the press was handled here and false when the caller should carry on with
     * its default back action. Example with an empty back stack: a press at 10000 ms sees 0 <
     * 6000, shows the toast, stores 10000 and returns true. A press at 12000 ms sees 10000 < 8000
     * as false, so it returns false and the caller exits.
     */
    public boolean customOnBackPressed(){
        Toast toast = Toast.makeText(getActivity(), R.string.toastExit, Toast.LENGTH_SHORT);
        if (lastBackPressTime < System.currentTimeMillis() - 4000) {

            // With fragments on the parent back stack, a press just pops one entry and never
            // starts the exit countdown.
            int number = getParentFragmentManager().getBackStackEntryCount();
            if(number == 0) {
                toast.show();
                lastBackPressTime = System.currentTimeMillis();
            }else{
                if(toast!=null){
                    toast.cancel();
                }
                getParentFragmentManager().popBackStack();
            }

            return true;
        } else {
            if(toast!=null){
                toast.cancel();
            }
            return false;
        }

    }
}
