/*
 * Turns a chart axis value into a distance label by passing it and the current unit system
 * preference to UnitConverter. The returned pair is joined as first then second with nothing
 * between, and the axis argument is ignored.
 */
package com.syrivan.skitudelibrary.charts;

import android.content.Context;
import android.util.Pair;

import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.charting.components.AxisBase;
import com.syrivan.skitudelibrary.charting.formatter.IAxisValueFormatter;

public class AxisValueStringsDistance implements IAxisValueFormatter {

    private Context context;

    public AxisValueStringsDistance(Context context) {
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The unit system is queried on every call rather than kept in a field.
        Pair<String, String> result = UnitConverter.getDistanceWithCurrentUnitSystem(value, CorePreferences.getUnitSystem(context), 1);

        return result.first + result.second;
    }
}
