package com.syrivan.skitudelibrary.charting.data;

/**
 * Data of a bar chart; the bar width is in x units.
 */
public class BarData extends ChartData<BarDataSet> {

    /**
     * Measured in x units: at 0.85, a bar at x 3 spans 2.575 to 3.425.
     */
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }
}
