/*
 * Acquires a short timed wake lock and keeps only the most recent lock in a shared field.
 */
package app.connection;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

public final class WakeLockManager {
    public static WakeLockManager instance;
    public PowerManager.WakeLock wakeLock;

    public final void acquireWakeLock(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService("power");
        String tag = "com.evberel.hands.free.geofence:LOCK";
        // Devices from one manufacturer get a different lock tag, and all others use the default
        // tag.
        if (Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
            tag = "LocationManagerService";
        }
        // Each call creates a new lock and overwrites the field. The timed acquire releases the
        // lock by itself after 424 ms.
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, tag);
        this.wakeLock = newWakeLock;
        newWakeLock.acquire(424L);
    }

    public static WakeLockManager getInstance() {
        if (instance == null) {
            instance = new WakeLockManager();
        }
        return instance;
    }
}
