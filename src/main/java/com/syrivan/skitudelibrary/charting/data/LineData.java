package com.syrivan.skitudelibrary.charting.data;

/**
 * Data of a line chart.
 */
public class LineData extends ChartData<LineDataSet> {

    /**
     * Holds the given sets in order, so index i is the i-th argument.
     */
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
