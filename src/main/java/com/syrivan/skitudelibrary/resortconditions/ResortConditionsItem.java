package com.syrivan.skitudelibrary.resortconditions;

/**
 * One row of the resort conditions list: its key, its value and the row layout it is shown in.
 */
public class ResortConditionsItem {

    private final String key;
    private final String value;
    public final String layout;

    /**
     * Values are stored as given, without checks; a null key, value or layout reaches the getters
     * as null.
     */
    public ResortConditionsItem(String key, String value, String layout) {
        this.key = key;
        this.value = value;
        this.layout = layout;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getLayout() {
        return layout;
    }
}
