package com.syrivan.skitudelibrary.charting.data;

/**
 * One slice: its value (held as y) and label.
 */
public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        // x is always 0; the slice value is held in y, so DataSet's y min and max cover it.
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
