/*
 * Turns an axis value in seconds into a clock-style label, choosing hh:mm:ss, mm:ss or a bare
 * seconds count by the largest nonzero part.
 */
package com.syrivan.skitudelibrary.charts;

import android.content.Context;

import com.syrivan.skitudelibrary.charting.components.AxisBase;
import com.syrivan.skitudelibrary.charting.formatter.IAxisValueFormatter;

public class AxisValueStringsTime implements IAxisValueFormatter {

    public AxisValueStringsTime(Context context) {
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String valueUnit;

        // Example: 3725.7 gives 1, 2 and 5, so "01:02:05"; 125 gives "02:05"; 42 gives "42s";
        // -3725 has no positive part and prints "-5s".
        int hour = (int) value / 3600;
        int minute = ((int) (value % 3600)) / 60;
        int seconds = (int) value % 60;

        if (hour > 0) {
            valueUnit = String.format("%02d:%02d:%02d", hour, minute, seconds);
        } else if (minute > 0) {
            valueUnit = String.format("%02d:%02d", minute, seconds);
        } else {
            valueUnit = String.format("%02ds", seconds);
        }

        return valueUnit;
    }
}
