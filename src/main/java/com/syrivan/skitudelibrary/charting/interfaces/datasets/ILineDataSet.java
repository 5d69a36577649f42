package com.syrivan.skitudelibrary.charting.interfaces.datasets;

/**
 * What a fill formatter reads of a line data set.
 */
public interface ILineDataSet {

    /**
     * In LineDataSet, both return 0 for a set with no entries.
     */
    float getYMin();

    float getYMax();
}
