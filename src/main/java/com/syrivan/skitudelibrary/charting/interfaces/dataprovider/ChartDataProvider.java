package com.syrivan.skitudelibrary.charting.interfaces.dataprovider;

import com.syrivan.skitudelibrary.charting.components.YAxis;
import com.syrivan.skitudelibrary.charting.data.ChartData;

/**
 * A chart as its renderers see it: its data, and where a value lies in pixels.
 */
public interface ChartDataProvider {

    ChartData<?> getData();

    float getPixelX(float x);

    /**
     * Takes the axis because each y value is placed by the axis its set depends on.
     */
    float getPixelY(float y, YAxis.AxisDependency axis);
}
