package com.syrivan.skitudelibrary.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsHelper {

    /**
     * True when the permission is granted to the app; a null context counts as not granted.
     */
    public static boolean checkPermission(String permission, Context context) {
        // The short-circuit keeps checkSelfPermission from ever receiving a null context.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
