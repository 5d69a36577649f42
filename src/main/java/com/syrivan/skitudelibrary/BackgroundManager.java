/*
 * Counts started activities from lifecycle callbacks and notifies listeners when the count goes
 * from zero to one and from one to zero. get creates the single instance on first call and
 * registers it with the application, so activities started earlier are not counted. Stops caused
 * by a configuration change are counted separately, so the recreated activity's start does not
 * read as returning to the foreground. isAppRunning is a static helper that does not use the
 * counter.
 */
package com.syrivan.skitudelibrary;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the app comes to the foreground (its first screen starts) and goes to
 * the background (its last started screen stops). Follows the application's activities from the
 * first get(), which SkitudeApplication makes in onCreate.
 */
public class BackgroundManager implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static BackgroundManager instance;
    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Activities started and not yet stopped, leaving out restarts caused by configuration
     * changes.
     */
    private int startedActivities = 0;
    /**
     * Stops caused by a configuration change whose matching start has not come yet.
     */
    private int recreatingActivities = 0;

    /**
     * Synchronized so concurrent first calls cannot create and register two instances.
     */
    public static synchronized BackgroundManager get() {
        if (instance == null) {
            instance = new BackgroundManager();
            SkitudeApplication.getInstance().registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void registerListener(Listener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * True when a process of the package is running (in any state).
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A null process list counts as not running. Only an exact process-name match counts, so a
        // process named with a suffix after the package name does not.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Rotating activity A: its stop raises this count to 1 and leaves startedActivities at 1.
        // The new A's start brings it back to 0, and no listener is called.
        if (recreatingActivities > 0) {
            recreatingActivities--;
            return;
        }
        startedActivities++;
        if (startedActivities == 1) {
            // Iterating over a copy lets a listener register or unregister during the callback.
            for (Listener listener : new ArrayList<>(listeners)) listener.onBecameForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity.isChangingConfigurations()) {
            recreatingActivities++;
            return;
        }
        startedActivities--;
        // A starts (1), B starts (2), A stops (1), B stops (0): listeners hear of the background
        // once.
        if (startedActivities == 0) {
            for (Listener listener : new ArrayList<>(listeners)) listener.onBecameBackground();
        }
    }

    /**
     * The count needs only start and stop, so the other callbacks do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
