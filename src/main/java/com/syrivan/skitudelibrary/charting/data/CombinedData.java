/*
 * Merges a line data object and a bar data object into one list of sets, so the base class's range
 * queries and setters cover both.
 */
package com.syrivan.skitudelibrary.charting.data;

/**
 * Line and bar data drawn in one chart; its data sets are those of both.
 */
public class CombinedData extends ChartData<DataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    /**
     * Rebuilds the list from scratch, line sets first and then bar sets. Replacing one kind leaves
     * the other in place, and the list holds the same set objects, so setters here reach them.
     */
    private void notifyDataChanged() {
        mDataSets.clear();
        if (mLineData != null) mDataSets.addAll(mLineData.getDataSets());
        if (mBarData != null) mDataSets.addAll(mBarData.getDataSets());
    }
}
