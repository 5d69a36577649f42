package com.syrivan.skitudelibrary.charting.formatter;

import com.syrivan.skitudelibrary.charting.data.Entry;
import com.syrivan.skitudelibrary.charting.utils.ViewPortHandler;

/**
 * Turns an entry's value into the text drawn beside it.
 */
public interface IValueFormatter {

    /**
     * dataSetIndex is the set's index within its line or bar data, as passed by the renderer.
     */
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
