/*
 * Pairs a string resource id for a statistic's label with its formatted value, which the adapter
 * binds to the key and value views of one row.
 */
package com.syrivan.skitudelibrary.userstatistics;

public class StatisticsViewItem {
    private int nameResId;
    private String value;

    public StatisticsViewItem(int nameResId, String value) {
        this.nameResId = nameResId;
        this.value = value;
    }

    public int getNameResId() {
        return nameResId;
    }

    public void setNameResId(int nameResId) {
        this.nameResId = nameResId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
