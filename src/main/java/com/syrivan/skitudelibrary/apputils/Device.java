/*
 * Maps the screen density reported by Android display metrics onto a density-bucket name, using
 * the scale factors relative to the 1.0 baseline as thresholds.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.res.Resources;

public class Device {
    public static double LDPI = 0.75;
    public static double MDPI = 1;
    public static double HDPI = 1.5;
    public static double XHDPI = 2;
    public static double XXHDPI = 3;
    public static double XXXHDPI = 4;

    public static double getDensity(Resources res) {

        return res.getDisplayMetrics().density;
    }

    // Returns the density bucket one step above the device's own density
    public static String getDensityString(Resources res) {
        String densityName = "";
        double density = getDensity(res);
        // Thresholds are checked from highest down and the first match wins, so a density of 2.625
        // passes XHDPI (2) but not XXHDPI (3) and gives "xxhdpi".
        if(density >= XXHDPI) {
            densityName = "xxxhdpi";
        } else if(density >= XHDPI) {
            densityName = "xxhdpi";
        } else if(density >= HDPI) {
            densityName = "xhdpi";
        } else if(density >= MDPI) {
            densityName = "hdpi";
        } else {
            densityName = "mdpi";
        }

        return densityName;
    }
}
