/*
 * Bar entries with the shared DataSet styling; it adds nothing of its own.
 */
package com.syrivan.skitudelibrary.charting.data;

import java.util.List;

/**
 * Entries drawn as bars.
 */
public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
