/*
 * Carries the algorithm tuning values of the init parameters, filled by Gson from the JSON keys
 * named in the annotations. The no-arg constructor and the field initializers supply defaults, and
 * these stay in place for any key the JSON omits, since Gson builds the object through that
 * constructor. Getters and setters pass values through unchanged. Two of those pairs work on the
 * fields suffixed Old rather than on the fields bound to the matching JSON keys.
 */
package com.evberel.mobileflow_plugin.object.dto.parameter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitParameterAlgorithmDto implements Serializable {

    @SerializedName("algorithmParameterId")
    public long algorithmParameterId;
    @SerializedName("deltaMinMaxRssi")
    public float deltaMinMaxRssi;
    /**
     * With no annotation, Gson binds this field under its own name, freeMotionV3OffsetOld, not
     * under "freeMotionV3Offset". It is the field behind getFreeMotionV3Offset and
     * setFreeMotionV3Offset.
     */
    public int freeMotionV3OffsetOld;
    @SerializedName("msExpiredBeacon")
    public int msExpiredBeacon;
    @SerializedName("pocketOffset")
    public int pocketOffset;
    @SerializedName("smoothingparameterResult")
    public int smoothingParameterResult;
    @SerializedName("smoothingparameterRssi")
    public int smoothingParameterRssi;
    @SerializedName("threshold")
    public int threshold;
    @SerializedName("trendBandwidth")
    public float trendBandwidth;
    public int v2OffsetOld = 12;
    /**
     * The JSON key "freeMotionV3Offset" fills disconnectThreshold, which has no accessor here, and
     * the value stays -50 when the key is absent. Likewise "v2Offset" fills evaluationThreshold
     * (default -30), while getV2Offset reads v2OffsetOld (default 12).
     */
    @SerializedName("freeMotionV3Offset")
    public int disconnectThreshold = -50;
    @SerializedName("v2Offset")
    public int evaluationThreshold = -30;
    @SerializedName("version")
    public String version;

    /**
     * Defaults set here and in the field initializers hold for every key the JSON leaves out.
     * Fields set nowhere keep Java defaults: freeMotionV3OffsetOld stays 0 and version stays null.
     */
    public InitParameterAlgorithmDto() {
        algorithmParameterId = -1;
        deltaMinMaxRssi = -56;
        msExpiredBeacon = 1000;
        smoothingParameterRssi = 10;
        smoothingParameterResult = 1;
        threshold = 997;
        pocketOffset = 2;
        trendBandwidth = 0;
    }

    public long getAlgorithmParameterId() {
        return algorithmParameterId;
    }

    public float getDeltaMinMaxRssi() {
        return deltaMinMaxRssi;
    }

    public int getFreeMotionV3Offset() {
        return freeMotionV3OffsetOld;
    }

    public int getMsExpiredBeacon() {
        return msExpiredBeacon;
    }

    public int getPocketOffset() {
        return pocketOffset;
    }

    public int getSmoothingParameterResult() {
        return smoothingParameterResult;
    }

    public int getSmoothingParameterRssi() {
        return smoothingParameterRssi;
    }

    public int getThreshold() {
        return threshold;
    }

    public float getTrendBandwidth() {
        return trendBandwidth;
    }

    public int getV2Offset() {
        return v2OffsetOld;
    }

    public String getVersion() {
        return this.version;
    }

    public void setAlgorithmParameterId(long algorithmParameterId) {
        this.algorithmParameterId = algorithmParameterId;
    }

    public void setDeltaMinMaxRssi(float deltaMinMaxRssi) {
        this.deltaMinMaxRssi = deltaMinMaxRssi;
    }

    public void setFreeMotionV3Offset(int freeMotionV3OffsetOld) {
        this.freeMotionV3OffsetOld = freeMotionV3OffsetOld;
    }

    public void setMsExpiredBeacon(int msExpiredBeacon) {
        this.msExpiredBeacon = msExpiredBeacon;
    }

    public void setPocketOffset(int pocketOffset) {
        this.pocketOffset = pocketOffset;
    }

    public void setSmoothingParameterResult(int smoothingParameterResult) {
        this.smoothingParameterResult = smoothingParameterResult;
    }

    public void setSmoothingParameterRssi(int smoothingParameterRssi) {
        this.smoothingParameterRssi = smoothingParameterRssi;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setTrendBandwidth(float trendBandwidth) {
        this.trendBandwidth = trendBandwidth;
    }

    public void setV2Offset(int v2OffsetOld) {
        this.v2OffsetOld = v2OffsetOld;
    }
}
