package com.syrivan.skitudelibrary.charting.interfaces.dataprovider;

import com.syrivan.skitudelibrary.charting.data.LineData;

/**
 * A chart that holds line data, as its renderer sees it.
 */
public interface LineDataProvider extends ChartDataProvider {

    /**
     * May return null, in which case the line renderer draws nothing.
     */
    LineData getLineData();
}
