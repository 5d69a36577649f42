package com.syrivan.skitudelibrary.charting.data;

/**
 * Data of a pie chart: one set of slices.
 */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        // The pie has exactly the one set passed to the constructor, at index 0.
        return mDataSets.get(0);
    }

    public float getYValueSum() {
        float sum = 0f;
        // Values are added as given, with no check for negatives; an empty set sums to 0.
        for (PieEntry e : getDataSet().getEntries()) sum += e.getValue();
        return sum;
    }
}
