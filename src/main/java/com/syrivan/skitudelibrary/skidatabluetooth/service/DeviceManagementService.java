package com.syrivan.skitudelibrary.skidatabluetooth.service;

import android.app.Activity;
import android.content.Context;

/**
 * This Interface holds all relevant methods from the android environment.
 * W/O raw Android specific code, the library will not function.
 */
public interface DeviceManagementService {

    /**
     * In order to check for not needed battery optimization in this apps case.
     * If the app is not ignoring battery optimizations, the user is asked to allow it.
     *
     * @param context
     */
    void checkBatteryOptimization(Activity context);

    /**
     * This method checks if a network connection is present with data traffic.
     *
     * @param context
     * @return
     */
    boolean isOnline(Context context);

    /**
     * This method acquires the Wakelock from the device.
     *
     * @param context
     */
    void acquireWakelock(Context context);

    /**
     * This method releases the Wakelock.
     */
    void releaseWakelock();

    /**
     * This method helps with checking if all methods for tracking and receiving location
     * are provided by the operating system.
     *
     * @param context
     * @return
     */
    boolean isLocationEnabled(Context context);
}
