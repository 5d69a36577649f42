package com.syrivan.skitudelibrary.skidatabluetooth.service.impl;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import com.syrivan.skitudelibrary.skidatabluetooth.service.PocketDetectionService;

import java.util.Observable;

/**
 * This Service shall ensure, to detect if a given device is currently put into a pocket or handbag.
 *
 * Use of Proximity sensor is fairly easy, but in order to properly use this info in conjunction with Bluetooth functionalities,
 * it has to be ensured, that the device is also not used inside of bright sunlight in order to prevent false positives.
 *
 * Use of Light sensor will therefore be indispensable in order to completely rule out such detections.
 * This ensures, that the Bluetooth functionalities are used in a safe way.
 *
 */
public class PocketDetectionServiceImpl extends Observable implements PocketDetectionService, SensorEventListener {

    /**
     * Proximity readings from -1 to 1 count as covered. For example 0 is covered and 5 is not.
     */
    private static final int SENSOR_SENSITIVITY = 1;
    public static PocketDetectionServiceImpl instance;
    /**
     * Holds the last reported state. Observers are told only when it flips, so repeated equal
     * readings send nothing.
     */
    private boolean damped = false;
    private SensorManager mSensorManager;
    private Sensor mLight;
    private Sensor mProximity;

    public static PocketDetectionServiceImpl getInstance() {
        if (instance == null) {
            instance = new PocketDetectionServiceImpl();
        }
        return instance;
    }

    @Override
    public void startMonitoring(Context context) {

        // Registers once per instance and later calls do nothing. The listener is never
        // unregistered here.
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            mProximity = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            mLight = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            mSensorManager.registerListener(this, mProximity, SensorManager.SENSOR_DELAY_NORMAL);
            mSensorManager.registerListener(this, mLight, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // On the listed models only the light sensor decides: below 2 lux counts as covered. On
        // all other devices only the proximity sensor decides.
        if(isOneOfSamsungSSeries()){
            if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
                if (event.values[0] < 2) {
                    if (!damped) {
                        damped = true;
                        // Observable drops notifyObservers unless setChanged was called first.
                        setChanged();
                        notifyObservers(true);
                    }
                } else {
                    if (damped) {
                        damped = false;
                        setChanged();
                        notifyObservers(false);
                    }
                }
            }
        } else {
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                if (event.values[0] >= -SENSOR_SENSITIVITY && event.values[0] <= SENSOR_SENSITIVITY ) {
                    if (!damped) {
                        damped = true;
                        setChanged();
                        notifyObservers(true);
                    }
                } else {
                    if (damped) {
                        damped = false;
                        setChanged();
                        notifyObservers(false);
                    }
                }
            }
        }
    }

    /**
     * Matches on a substring of the model name, so any model containing one of these parts
     * qualifies.
     */
    private boolean isOneOfSamsungSSeries() {
        return(Build.MODEL.contains("G980") || Build.MODEL.contains("G988") ||
                Build.MODEL.contains("G985") || Build.MODEL.contains("G973") ||
                Build.MODEL.contains("G975") || Build.MODEL.contains("G970") ||
                Build.MODEL.contains("N970") || Build.MODEL.contains("K410") ||
                Build.MODEL.contains("A505") || Build.MODEL.contains("A530") ||
                Build.MODEL.contains("M21") || Build.MODEL.contains("M31") ||
                Build.MODEL.contains("N976"));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
