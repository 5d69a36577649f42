package com.syrivan.skitudelibrary.trackdetail.summary;

import java.util.Comparator;

/**
 * One summary row: a key (a string resource name or a label) and its value; type and order say
 * how the row is drawn and where it sorts.
 */
public class SummaryItem {

    private final String key;
    private final String value;
    private final int type;
    private final Number order;

    public SummaryItem(String key, String value) {
        // Both default to 0, so rows made this way tie under ORDER.
        this(key, value, 0, 0);
    }

    public SummaryItem(String key, String value, int type, Number order) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.order = order;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public Number getOrder() {
        return order;
    }

    /**
     * Orders of the rows: ORDER sorts by the order number, lowest first.
     */
    public static class SummaryItemSort {
        /**
         * Values are compared as doubles, so Integer and Double orders sort together: 2 comes
         * before 2.5. A stable sort keeps equal orders in their input order.
         */
        public static final Comparator<SummaryItem> ORDER =
                (a, b) -> Double.compare(a.getOrder().doubleValue(), b.getOrder().doubleValue());
    }
}
