package com.syrivan.skitudelibrary.charting.formatter;

import com.syrivan.skitudelibrary.charting.components.AxisBase;

/**
 * Turns an axis value into its label.
 */
public interface IAxisValueFormatter {

    /**
     * Called with the raw axis value and the axis being labelled.
     */
    String getFormattedValue(float value, AxisBase axis);
}
