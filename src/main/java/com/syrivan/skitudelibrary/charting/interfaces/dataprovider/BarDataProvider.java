package com.syrivan.skitudelibrary.charting.interfaces.dataprovider;

import com.syrivan.skitudelibrary.charting.data.BarData;

/**
 * A chart that holds bar data, as its renderer sees it.
 */
public interface BarDataProvider extends ChartDataProvider {

    /**
     * May return null, in which case the bar renderer draws nothing.
     */
    BarData getBarData();
}
