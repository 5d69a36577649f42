/*
 * Turns a chart axis value into a speed label by passing it and the current unit system preference
 * to UnitConverter.getSpeedWithCurrentUnitSystem. The returned pair is joined as first then second
 * with no separator added here.
 */
package com.syrivan.skitudelibrary.charts;

import android.content.Context;
import android.util.Pair;

import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.charting.components.AxisBase;
import com.syrivan.skitudelibrary.charting.formatter.IAxisValueFormatter;

public class AxisValueStringsVelocity implements IAxisValueFormatter {

    private Context context;

    public AxisValueStringsVelocity(Context context) {
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Passes 0 as the last argument, where the distance and altitude formatters pass 1.
        Pair<String, String> result = UnitConverter.getSpeedWithCurrentUnitSystem(value, CorePreferences.getUnitSystem(context), 0);
        return result.first + result.second;
    }
}
