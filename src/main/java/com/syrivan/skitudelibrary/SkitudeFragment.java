/*
 * Base fragment that screens extend. It caches the host AppCompatActivity, its action bar,
 * resources and fragment manager during attach and creation, and offers shared helpers for
 * dialogs, toasts, back-stack handling, navigation and the activity title. Alerts and toasts are
 * throttled per message text through a map obtained from Globalvariables, so fragments using that
 * map share the same LIMIT_NETWORK_SPEED window. A subclass sets flags such as checkOutdatedData
 * before super.onCreate runs, because onCreate reads them once. The helpers that use the activity
 * field rely on onAttach or onCreate having filled it, so they belong after attachment.
 */
package com.syrivan.skitudelibrary;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.MenuHost;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.apputils.IntentUtils;
import com.syrivan.skitudelibrary.apputils.Utils;

import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass.
 */
public class SkitudeFragment extends Fragment {
    
    /**
     * Time in ms of the last back press that showed the exit toast. Zero means there has been none
     * yet, so the first press is always outside the 4000 ms window.
     */
    private long lastBackPressTime = 0;
    /**
     * 86400 seconds, one day. onCreate compares it with a difference in seconds, not milliseconds.
     */
    protected static final int LIMIT_OUTDATED_DATA = 60 * 60 * 24; //Limit to do an alert for outdated data information
    protected static final int LIMIT_NETWORK_SPEED = 40000; //Minimum time in ms before the same alert is shown again
    protected DetachableResultReceiver mReceiver;
    /**
     * Read only in onCreate, so a subclass must set it before calling super.onCreate for the
     * outdated-data alert to apply.
     */
    protected boolean checkOutdatedData = false;
    
    /**
     * True between onStart and onStop.
     */
    protected boolean isFragmentActive = false;
    public String title = "";
    protected String cofing = "";
    protected String screenName = "";
    
    protected boolean selectorResortBtnVisible = false;
    
    public Context context;
    public AppCompatActivity activity;
    
    protected MenuHost menuHost;
    
    protected Resources res;
    protected FragmentManager mainFM;
    ActionBar actionBar;
    
    /**
     * Not a factory: it fills fields on an existing instance. The title is stored even before
     * attachment and is only pushed to an activity if one is present.
     */
    public void newInstance(Context context, String fname) {
        
        this.context = context;
        setTitle(fname);
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setHasOptionsMenu(true);
        if (getActivity() != null) {
            // The host's base context replaces any context given to newInstance.
            context = getActivity().getBaseContext();
        }
        activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            actionBar = (activity).getSupportActionBar();
        }
        res = getResources();
        mainFM = (activity).getSupportFragmentManager();
        
        // Seconds now minus the last real-time data update. For example, an update 90000 s ago
        // gives 90000 >= 86400 and raises the alert, which still passes through showAlertDialog
        // throttling.
        if (checkOutdatedData && (System.currentTimeMillis() / 1000l) - Globalvariables.getLastRtdataUpdate() >= LIMIT_OUTDATED_DATA) {
            showAlertDialog(getString(R.string.LAB_ATTENTION), getString(R.string.LAB_DATA_OUTDATED));
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        
        // Keeps an activity set earlier and only fills the field while it is still null.
        if (activity == null) {
            activity = (AppCompatActivity) getActivity();
        }
    }
    
    /**
     * Shows the toast when the text is new, or when it was last shown more than
     * LIMIT_NETWORK_SPEED ms ago. For example, a toast shown at 0 is suppressed at 30000 without
     * updating the stored time, then shown again at 41000. Exactly 40000 ms does not qualify
     * because the test is strict.
     */
    protected void showBadConnectionAlertToast(String msg) {
        HashMap<String, Long> alertMap = Globalvariables.getAlertMessageQueue();
        
        long millis = System.currentTimeMillis();
        
        if (alertMap.containsKey(msg) && ((millis - alertMap.get(msg)) > LIMIT_NETWORK_SPEED)) {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            alertMap.put(msg, millis);
        } else if (!alertMap.containsKey(msg)) {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            alertMap.put(msg, millis);
        }
        
    }
    
    /**
     * Same throttling rule as the toast helper, keyed on the message only, so two titles with the
     * same message share one timer.
     */
    protected void showAlertDialog(String title, String msg) {
        HashMap<String, Long> alertMap = Globalvariables.getAlertMessageQueue();
        
        long millis = System.currentTimeMillis();
        
        if (alertMap.containsKey(msg) && ((millis - alertMap.get(msg)) > LIMIT_NETWORK_SPEED)) {
            showDialog(title, msg);
            alertMap.put(msg, millis);
        } else if (!alertMap.containsKey(msg)) {
            showDialog(title, msg);
            alertMap.put(msg, millis);
        }
        
    }
    
    /**
     * Joins the coordinates as "lat,lon" using Java's default double formatting, so 42.5 and 1.5
     * give "42.5,1.5".
     */
    public void startHowToGet(double lat, double lon) {
        StringBuilder sb = new StringBuilder();
        sb.append(lat);
        sb.append(",");
        sb.append(lon);
        
        Utils.openGoogleNavigator(activity, sb.toString());
    }
    
    /**
     * Only an OK button, which cancels the dialog; empty strings are passed for the two other
     * button labels.
     */
    public void showDialog(String title, String msg) {
        Utils.showSimpleAlertDialog(activity, title, msg, activity.getString(R.string.LAB_OK), "", "",
                false, (dialog, which) -> dialog.cancel(), null, null);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        isFragmentActive = true;
    }
    
    public void isActive() {
    }
    
    public boolean isFragmentActive() {
        return isFragmentActive;
    }
    
    @Override
    public void onStop() {
        super.onStop();
        isFragmentActive = false;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        AppCompatActivity ac = (AppCompatActivity) getActivity();
        if (ac != null) {
            // Portrait is forced unless one of these five tagged fragments is in the activity's
            // fragment manager, in which case rotation follows the sensor. The check runs on every
            // resume of any subclass.
            if ((getActivity()).getSupportFragmentManager().findFragmentByTag("fragmentBikeParkPaperMap") == null
                    && (getActivity()).getSupportFragmentManager().findFragmentByTag("fragmentStaticMapOnline") == null
                    && (getActivity()).getSupportFragmentManager().findFragmentByTag("fullScreenFragment") == null
                    && (getActivity()).getSupportFragmentManager().findFragmentByTag("fragmentWebcams") == null
                    && (getActivity()).getSupportFragmentManager().findFragmentByTag("screenSlidePagerFragment") == null) {
                ac.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                ac.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            }
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    
    public void reloadData(int idZone) {
    
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        if (actionBar == null && activity != null) {
            actionBar = (activity).getSupportActionBar();
        }
    }
    
    /**
     * Popping the bottom entry inclusively removes every back-stack entry; nothing happens when
     * the stack is empty.
     */
    public void clearBackStack() {
        FragmentManager fm = (activity).getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
    
    public void onBackPressed() {
        
    }
    
    /**
     * Pops back to the entry at position, removing it and everything above it; position must be an
     * index below the entry count. For example, with 3 entries and position 1, entries 1 and 2 are
     * removed.
     */
    public void clearBackStackAtPosition(int position) {
        FragmentManager fm = (activity).getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(position).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
    
    public void popBackStack() {
        FragmentManager fm = (activity).getSupportFragmentManager();
        fm.popBackStack();
    }
    
    /**
     * Double-press exit. With an empty back stack, the first press shows the exit toast and
     * records the time; a second press within 4000 ms reaches the else branch and returns false,
     * leaving the press unconsumed. With entries on the stack, each press outside the window pops
     * one entry and returns true without updating lastBackPressTime.
     */
    public boolean customOnBackPressed() {
        FragmentManager fm = (activity).getSupportFragmentManager();
        Toast toast = Toast.makeText(activity, R.string.toastExit, Toast.LENGTH_SHORT);
        
        // Example: toast at t and next press at t+2500, so t < t+2500-4000 is false and the press
        // is not consumed.
        if (lastBackPressTime < System.currentTimeMillis() - 4000) {
            if (fm.getBackStackEntryCount() == 0) {
                toast.show();
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                if (toast != null) {
                    toast.cancel();
                }
                fm.popBackStack();
                return true;
            }
        } else {
            if (toast != null) {
                toast.cancel();
            }
        }
        return false;
    }
    
    public boolean blockedBackButtonBehavior() {
        return true;
    }
    
    /**
     * The positive button opens the system location settings; the negative button only dismisses
     * the dialog.
     */
    protected void showLocationDialog() {
        Utils.showSimpleAlertDialog(activity, activity.getString(R.string.AlertGPS_NETWORKTitle), activity.getString(R.string.LAB_LOCATION_REQUEST),
                activity.getString(R.string.LAB_OK), activity.getString(R.string.LAB_CANCEL), "", false,
                (dialog, which) -> {
                    new IntentUtils(activity).startImplicitIntent(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    dialog.cancel();
                }, (dialog, which) -> {
                    dialog.cancel();
                }, null);
        
    }
    
    protected void showGpsDialog() {
        // Skips the dialog when the activity is finishing or the fragment is not added, unlike
        // showLocationDialog.
        if (!activity.isFinishing() && isAdded()) {
            Utils.showSimpleAlertDialog(activity, activity.getString(R.string.AlertGPSTitle), activity.getString(R.string.LAB_ALERT_GPS_ANDROID),
                    activity.getString(R.string.LAB_OK), activity.getString(R.string.LAB_CANCEL), "", false,
                    (dialog, which) -> {
                        new IntentUtils(activity).startImplicitIntent(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        dialog.cancel();
                    }, (dialog, which) -> {
                        dialog.cancel();
                    }, null);
            
        }
    }
    
    /**
     * Stores the title even when detached; the activity's title is only updated while attached.
     */
    public void setTitle(String $title) {
        this.title = $title;
        if (getActivity() != null) {
            getActivity().setTitle($title);
        }
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public void setCofing(String $cofing) {
        this.cofing = $cofing;
    }
    
    public String getCofing() {
        return this.cofing;
    }
    
    public Fragment getFragment() {
        return this;
    }

    /**
     * The activity this fragment is attached to, or null once it is detached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
    
    protected void setScreenName() {
    
    }
    
    public void setScreenName(String name) {
        this.screenName = name;
    }
    
    public String getScreenName() {
        return this.screenName;
    }
    
    protected void sendEventToAnalytics(String category, String action, String label) {
    
    }
    
    
    /** Set by a subclass before super.onCreate when its screen needs a usable connection (the map). */
    protected boolean checkConnectionQuality = false;
}
