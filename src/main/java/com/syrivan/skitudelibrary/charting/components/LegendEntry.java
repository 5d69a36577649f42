package com.syrivan.skitudelibrary.charting.components;

/**
 * One legend line: a form in formColor followed by label.
 */
public class LegendEntry {

    public String label;
    public Legend.LegendForm form = Legend.LegendForm.DEFAULT;
    /**
     * Stays 0 unless set, and 0 as an Android colour is fully transparent.
     */
    public int formColor;
}
