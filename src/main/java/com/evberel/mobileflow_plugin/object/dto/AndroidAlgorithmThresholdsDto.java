package com.evberel.mobileflow_plugin.object.dto;

/**
 * Thresholds used by the beacon algorithm, with default values.
 */
public class AndroidAlgorithmThresholdsDto {

    /**
     * -1 marks thresholds that were not given an id.
     */
    public long id = -1L;
    public int threshold = 113;
    public int v2Offset = 12; // Offset between the auto standby for v1 and v2
    public int smoothingParameterRssi = 5;
    public int smoothingParameterResult = 5;
    public int millisecondsForBeaconToExpire = 1000; // After this many ms a beacon is removed from the list for A / B / C
    public float deltaRssiMinAndMax = 0.65f;
    public boolean isTestEnvironment = false;
    public float trendBandwidth = 0.8f;
    /**
     * Kept as a string, so versions compare as text, not as numbers.
     */
    public String algoVersion = "2.7";
    public boolean isSupported;

    /**
     * Constructs a new AndroidAlgorithmThresholdsDto with the default values.
     */
    public AndroidAlgorithmThresholdsDto() {
        // The no-argument constructor always marks the platform as supported; every other field
        // keeps its initializer default.
        this.isSupported = true;
    }

    /**
     * Constructs a new AndroidAlgorithmThresholdsDto object with the default values and sets the provided field.
     *
     * @param isSupported whether or not the platform is supported
     */
    public AndroidAlgorithmThresholdsDto(boolean isSupported){
        // Field initializers run before this body, so all thresholds keep their defaults and only
        // isSupported differs.
        this.isSupported = isSupported;
    }

    /**
     * Get deltaRssiMinAndMax.
     *
     * @return deltaRssiMinAndMax
     */
    public float getDeltaRssiMinAndMax() {
        return deltaRssiMinAndMax;
    }


    /**
     * Get id of the thresholds.
     *
     * @return id
     */
    public long getId() {
        return id;
    }


    /**
     * Get millisecondsForBeaconToExpire. After this many ms a beacon is removed from the list for A / B / C.
     *
     * @return millisecondsForBeaconToExpire
     */
    public int getMillisecondsForBeaconToExpire() {
        return millisecondsForBeaconToExpire;
    }


    /**
     * Get smoothingParameterResult. Should always be used together with smoothingParameterRssi.
     *
     * @return smoothingParameterResult
     */
    public int getSmoothingParameterResult() {
        return smoothingParameterResult;
    }


    /**
     * Get smoothingParameterRssi. Should always be used together with smoothingParameterResult.
     *
     * @return smoothingParameterRssi
     */
    public int getSmoothingParameterRssi() {
        return smoothingParameterRssi;
    }


    /**
     * Get threshold.
     *
     * @return threshold
     */
    public int getThreshold() {
        return threshold;
    }


    /**
     * Get trendBandwidth.
     *
     * @return trendBandwidth
     */
    public float getTrendBandwidth() {
        return trendBandwidth;
    }


    /**
     * Get v2Offset. Offset between the auto standby for v1 and v2.
     *
     * @return v2Offset
     */
    public int getV2Offset() {
        return v2Offset;
    }


    /**
     * Get isSupported field.
     *
     * @return boolean value indicating whether or not this platform is supported.
     */
    public boolean isSupported() {
        return isSupported;
    }


    /**
     * Set isSupported field.
     *
     * @param supported the value to be set. true if this platform is supported, false if not.
     */
    public void setSupported(boolean supported) {
        isSupported = supported;
    }
}
