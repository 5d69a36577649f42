package com.syrivan.skitudelibrary.charting.listener;

import com.syrivan.skitudelibrary.charting.data.Entry;
import com.syrivan.skitudelibrary.charting.highlight.Highlight;

/**
 * Told when a value of the chart is selected by touch, or the selection is cleared.
 */
public interface OnChartValueSelectedListener {

    /**
     * e is the selected entry, and h holds its x, y and data set index.
     */
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
