/*
 * Wraps Android system services for the library: network state, a partial wake lock, location
 * providers and the battery-optimization exemption. Callers share one instance from getInstance,
 * which keeps the most recently created wake lock in a field. acquireWakelock therefore has to run
 * before releaseWakelock on that same instance. The other checks read their system service fresh
 * from the context passed in and keep no state.
 */
package com.syrivan.skitudelibrary.skidatabluetooth.service.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.syrivan.skitudelibrary.apputils.IntentUtils;
import com.syrivan.skitudelibrary.skidatabluetooth.service.DeviceManagementService;

/**
 * This Service hold all relevant methods from the android environment.
 * W/O Android basic here, the library will not function.
 */
public class DeviceManagementServiceImpl implements DeviceManagementService {

    /**
     * Created on the first getInstance call and reused afterwards; the field is public, so other
     * code can also replace it.
     */
    public static DeviceManagementServiceImpl instance;
    private final String TRANSMISSION_WAKELOCK_TAG = "com.evberel.hands.free.geofence:LOCK";
    private final String WAKELOCK_TAG_HUAWEI = "LocationManagerService";
    private PowerManager.WakeLock wakeLock;

    public static DeviceManagementServiceImpl getInstance(){
        if(instance == null) instance = new DeviceManagementServiceImpl();
        return instance;
    }

    @Override
    public boolean isOnline(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which gives false; a
        // network that is still connecting already counts as online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void acquireWakelock(Context c){
        PowerManager powerManager = (PowerManager) c.getSystemService(Context.POWER_SERVICE);
        // Each call builds a new lock and overwrites the field, so releaseWakelock only sees the
        // lock from the latest call.
        wakeLock = getWakeLock(powerManager);
        // The timeout is in milliseconds, so the system releases the lock by itself after 424 ms
        // even if releaseWakelock is never called.
        wakeLock.acquire(424L);
    }

    private PowerManager.WakeLock getWakeLock(PowerManager powerManager) {
        // The manufacturer match ignores case and selects WAKELOCK_TAG_HUAWEI; every other device
        // gets TRANSMISSION_WAKELOCK_TAG.
        if (Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
            return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKELOCK_TAG_HUAWEI);
        }
        else return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TRANSMISSION_WAKELOCK_TAG);
    }

    @Override
    public void releaseWakelock(){
        // The isHeld check skips the release once the timeout has already freed the lock, because
        // releasing a lock that is no longer held throws.
        if(wakeLock.isHeld()) wakeLock.release();
    }

    @Override
    public boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        // If either isProviderEnabled call throws, any flag not yet set stays false, so the method
        // returns false instead of passing the exception on.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch(Exception ex) {

        }
        // Both providers must be on; for example, GPS on with network location off gives false.
        return gps_enabled && network_enabled;
    }

    @Override
    public void checkBatteryOptimization(Activity activity) {
        PowerManager pm = (PowerManager) activity.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        boolean isIgnoringBatteryOptimizations =
                pm.isIgnoringBatteryOptimizations(activity.getPackageName());

        // Only an app that is not yet exempt gets the system request screen, addressed to this
        // package through the package URI; an exempt app sees nothing.
        if (!isIgnoringBatteryOptimizations) {
            Intent batteryOptIntent = new Intent();
            batteryOptIntent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            batteryOptIntent.setData(Uri.parse("package:" + activity.getPackageName()));
            new IntentUtils(activity).startImplicitIntent(batteryOptIntent);
        }

    }
}
