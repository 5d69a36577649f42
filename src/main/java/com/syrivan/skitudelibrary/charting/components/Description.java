package com.syrivan.skitudelibrary.charting.components;

/**
 * A text drawn in the chart's bottom right corner.
 */
public class Description extends ComponentBase {

    /**
     * Starts as an empty string, so getText returns null only after setText(null).
     */
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
