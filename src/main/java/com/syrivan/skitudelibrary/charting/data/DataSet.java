/*
 * Holds one set's entries together with its colours, value text and axis choice, and gives the x
 * and y ranges ChartData combines. Colour lookups use the entry index modulo the list size, so a
 * short list repeats over the entries. A null entries list becomes an empty one, and every min or
 * max of an empty set is 0.
 */
package com.syrivan.skitudelibrary.charting.data;

import android.graphics.Color;

import com.syrivan.skitudelibrary.charting.components.YAxis;
import com.syrivan.skitudelibrary.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled list of entries drawn in one style; the colours repeat over the entries.
 */
public abstract class DataSet<T extends Entry> {

    protected List<T> mEntries;
    private final String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    /**
     * In dp; PieChart converts it to pixels when it draws.
     */
    protected float mValueTextSize = 17f;
    protected IValueFormatter mValueFormatter;
    /**
     * ChartData's y range queries use this to group sets by axis.
     */
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected boolean mDrawValues = true;

    public DataSet(List<T> entries, String label) {
        // A non-null list is stored as passed, so the caller's list and the set share the same
        // entries.
        mEntries = entries == null ? new ArrayList<T>() : entries;
        mLabel = label;
        // Each set starts with one line colour and one value colour, so the modulo lookups always
        // have a list to use.
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
    }

    public String getLabel() {
        return mLabel;
    }

    public List<T> getEntries() {
        return mEntries;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) min = Math.min(min, e.getY());
        // An empty set returns 0 rather than the ±MAX_VALUE starting value.
        return mEntries.isEmpty() ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) max = Math.max(max, e.getY());
        return mEntries.isEmpty() ? 0f : max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) min = Math.min(min, e.getX());
        return mEntries.isEmpty() ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) max = Math.max(max, e.getX());
        return mEntries.isEmpty() ? 0f : max;
    }

    public int getColor() {
        return mColors.get(0);
    }

    public int getColor(int index) {
        // With 3 colours, index 4 gives colour 1.
        return mColors.get(index % mColors.size());
    }

    public void setColor(int color) {
        // Builds a new list instead of clearing the old one, so a list passed earlier to setColors
        // is left untouched.
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        // Stores the caller's list itself.
        mColors = colors;
    }

    public void setValueTextColor(int color) {
        mValueColors = new ArrayList<>();
        mValueColors.add(color);
    }

    public int getValueTextColor(int index) {
        return mValueColors.get(index % mValueColors.size());
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }
}
