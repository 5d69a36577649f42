/*
 * Formats chart values as grouped whole-number percentages for both slice labels and axis labels,
 * returning an empty label for values of 3 or less. The default pattern groups digits by thousands
 * with no fraction digits. For example, 12.6 becomes "13 %" and 3.0 becomes an empty string.
 */
package com.syrivan.skitudelibrary.piechart;

import com.syrivan.skitudelibrary.charting.components.AxisBase;
import com.syrivan.skitudelibrary.charting.data.Entry;
import com.syrivan.skitudelibrary.charting.formatter.IAxisValueFormatter;
import com.syrivan.skitudelibrary.charting.formatter.IValueFormatter;
import com.syrivan.skitudelibrary.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PieChartFormatter implements IValueFormatter, IAxisValueFormatter {

    private DecimalFormat mFormat;

    public PieChartFormatter() {
        mFormat = new DecimalFormat("###,###,###");
    }

    public PieChartFormatter(DecimalFormat format) {
        this.mFormat = format;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                    ViewPortHandler viewPortHandler) {
        // hide labels of very small slices
        if (value > 3) {
            return mFormat.format(value) + " %";
        } else {
            return "";
        }
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Axis labels use the same threshold and format as slice labels.
        if (value > 3) {
            return mFormat.format(value) + " %";
        } else {
            return "";
        }
    }

    /**
     * Reports 1 regardless of the DecimalFormat in use.
     */
    public int getDecimalDigits() {
        return 1;
    }
}
