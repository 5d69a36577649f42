/*
 * Turns a chart axis value into an altitude label. Under the "metric" unit system the value is
 * truncated to whole metres with " m" appended; any other system goes through UnitConverter, and
 * the returned pair is joined as first then second.
 */
package com.syrivan.skitudelibrary.charts;

import android.content.Context;
import android.util.Pair;

import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.charting.components.AxisBase;
import com.syrivan.skitudelibrary.charting.formatter.IAxisValueFormatter;

public class AxisValueStringsAltitude implements IAxisValueFormatter {

    private Context context;

    public AxisValueStringsAltitude(Context context) {
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String valueUnit;
        if (CorePreferences.getUnitSystem(context).equals("metric")) {
            // The cast truncates toward zero, so 1234.9 prints "1234 m".
            int numValue = (int) value;
            valueUnit = "" + numValue + " m";
        } else {
            Pair<String, String> result = UnitConverter.getDistanceWithCurrentUnitSystem(value, CorePreferences.getUnitSystem(context), 1);
            valueUnit = result.first + result.second;
        }
        return valueUnit;
    }
}
