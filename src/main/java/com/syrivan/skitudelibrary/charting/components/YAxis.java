package com.syrivan.skitudelibrary.charting.components;

/**
 * A vertical axis, on the left or the right; a data set is scaled by the one it depends on.
 */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    protected float mSpacePercentTop = 0.1f;
    protected float mSpacePercentBottom = 0.1f;

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    /**
     * The space below the lowest value, as a fraction of the data's range.
     */
    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        // A flat data set gets a range of 1 so that the top and bottom spaces are not zero. At the
        // default 10%, min 10 and max 10 give an axis from 9.9 to 10.1.
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) range = 1f;
        // A custom minimum or maximum is kept as set, and no space is added on that side.
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - range * mSpacePercentBottom;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + range * mSpacePercentTop;
        // When both ends meet, as custom bounds of 5 and 5 would, the axis is widened by 1 each
        // way, to 4 to 6.
        if (max - min == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }
}
