package com.syrivan.skitudelibrary.charting.formatter;

import com.syrivan.skitudelibrary.charting.interfaces.dataprovider.LineDataProvider;
import com.syrivan.skitudelibrary.charting.interfaces.datasets.ILineDataSet;

/**
 * Gives the y value a filled line is filled down (or up) to.
 */
public interface IFillFormatter {

    /**
     * The result is in y data units; the line renderer converts it to pixels.
     */
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
