/*
 * Tracks whether something is near the phone by listening to sensor events and keeping the result
 * in the shared near flag. The device manufacturer decides which sensor type counts.
 */
package app.connection;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import java.util.Locale;

public final class ProximitySensor implements SensorEventListener {
    public static ProximitySensor instance;
    public boolean near = false;
    public SensorManager sensorManager;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    // Samsung devices use the light sensor, others the proximity sensor
    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Events from the other sensor type are ignored. For the type that counts, the early
        // returns fire only when near is already false, so near ends up true for a near reading
        // and false for any other.
        boolean isNear = false;
        if (Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains("samsung")) {
            if (sensorEvent.sensor.getType() != 5) {
                return;
            }
            // Here a reading below 4.0 means near. On other devices a reading from -1.0 to 1.0
            // means near, and 5.0, for example, clears it.
            if (sensorEvent.values[0] < 4.0f) {
                isNear = true;
            } else if (!this.near) {
                return;
            }
        } else if (sensorEvent.sensor.getType() != 8) {
            return;
        } else {
            float value = sensorEvent.values[0];
            if (value < -1.0f || value > 1.0f) {
                if (!this.near) {
                    return;
                }
            } else {
                isNear = true;
            }
        }
        this.near = isNear;
    }

    public static ProximitySensor getInstance() {
        if (instance == null) {
            instance = new ProximitySensor();
        }
        return instance;
    }
}
