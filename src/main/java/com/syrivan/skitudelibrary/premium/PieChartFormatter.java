/*
 * Formats chart values and axis labels as whole-number percentages with grouping, and returns an
 * empty label for any value of 3 or less; both interfaces use the same rule.
 */
package com.syrivan.skitudelibrary.premium;

import com.syrivan.skitudelibrary.charting.components.AxisBase;
import com.syrivan.skitudelibrary.charting.data.Entry;
import com.syrivan.skitudelibrary.charting.formatter.IAxisValueFormatter;
import com.syrivan.skitudelibrary.charting.formatter.IValueFormatter;
import com.syrivan.skitudelibrary.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PieChartFormatter implements IValueFormatter, IAxisValueFormatter {

    private DecimalFormat mFormat;
    public PieChartFormatter() {
        // This pattern has no fraction digits and DecimalFormat rounds half-even, so 12.7 becomes
        // "13" and 1234.4 becomes "1,234" with the locale's grouping sign.
        mFormat = new DecimalFormat("###,###,###");
    }

    /**
     * Allow a custom decimalformat
     */
    public PieChartFormatter(DecimalFormat format) {
        this.mFormat = format;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // For example, 3.0 gives "" while 3.5 rounds to "4 %".
        if (value > 3) {
            return mFormat.format(value) + " %";
        } else {
            return "";
        }
    }

    /**
     * This returns 1 whatever format is set.
     */
    public int getDecimalDigits() { return 1; }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (value > 3) {
            return mFormat.format(value) + " %";
        } else {
            return "";
        }
    }
}
