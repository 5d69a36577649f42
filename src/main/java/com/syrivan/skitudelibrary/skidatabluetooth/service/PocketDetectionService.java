package com.syrivan.skitudelibrary.skidatabluetooth.service;

import android.content.Context;

/**
 * This Service shall ensures, to detect if a given device is currently put into a pocket or handbag.
 *
 * Use of Proximity sensor is fairly easy, but in order to properly use this info in conjunction with Bluetooth functionality,
 * it has to be ensured, that the device is also not used in bright sunlight in order to prevent false positives.
 *
 * Use of Light sensor will therefore be indispensable in order to completely rule out such detections.
 * This ensures, that the Bluetooth functionality is used in a safe way.
 *
 */
public interface PocketDetectionService {

    /**
     * This method will be needed to control if a continuous send/receive should be activated or not.
     *
     * @param context
     */
    void startMonitoring(Context context);
}
