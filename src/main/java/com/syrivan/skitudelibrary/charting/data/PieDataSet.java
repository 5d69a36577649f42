/*
 * Pie slices with a gap size and a selection shift.
 */
package com.syrivan.skitudelibrary.charting.data;

import java.util.List;

/**
 * Entries drawn as slices of a pie.
 */
public class PieDataSet extends DataSet<PieEntry> {

    /**
     * In degrees; PieChart takes this off each slice's sweep.
     */
    private float mSliceSpace = 0f;
    private float mShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSliceSpace(float space) {
        mSliceSpace = space;
    }

    public float getSelectionShift() {
        return mShift;
    }

    public void setSelectionShift(float shift) {
        mShift = shift;
    }
}
