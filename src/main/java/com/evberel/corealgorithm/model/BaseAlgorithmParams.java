/*
 * All four values are final and set only in the constructor, so an instance never changes after it
 * is built.
 */
package com.evberel.corealgorithm.model;

/**
 * Parameters of the RSSI smoothing and trend checks.
 */
public class BaseAlgorithmParams {
    private final int threshold;
    private final int smoothingParameterRssi;
    private final float deltaMinMaxRssi;
    private final float trendBandwidth;

    /**
     * Stores the arguments as given, with no range check.
     */
    public BaseAlgorithmParams(int threshold, int smoothingParameterRssi, float deltaMinMaxRssi, float trendBandwidth) {
        this.threshold = threshold;
        this.smoothingParameterRssi = smoothingParameterRssi;
        this.deltaMinMaxRssi = deltaMinMaxRssi;
        this.trendBandwidth = trendBandwidth;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getSmoothingParameterRssi() {
        return smoothingParameterRssi;
    }

    public float getDeltaMinMaxRssi() {
        return deltaMinMaxRssi;
    }

    public float getTrendBandwidth() {
        return trendBandwidth;
    }
}
