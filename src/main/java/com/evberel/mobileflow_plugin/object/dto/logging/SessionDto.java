/*
 * Carries the algorithm and tuning parameters of one session and prints them for LogDto, which
 * includes this text only when a ticket is also set. Values come from one of the two field-filling
 * constructors, or from the no-argument constructor followed by setters. Getters return the fields
 * unchanged. Most tuning values are boxed Integers that stay null and print as "null" when unset,
 * while the long and float fields default to 0.
 */
package com.evberel.mobileflow_plugin.object.dto.logging;

public class SessionDto {
    private String algorithmVersion;
    /**
     * Primitive long, so it is 0 rather than null when unset; only toString exposes it.
     */
    private long algorithmParameterId;
    private Integer connectRssi;
    private Integer disconnectRssi;
    /**
     * This and trendBandWidth are primitive floats, 0.0 when not set and never null, unlike the
     * Integer fields around them.
     */
    private float deltaMinMaxRssi;
    private Integer freemotionOffset;
    private Integer msExpiredBeacon;
    private Integer phoneCategoryId;
    private Integer pocketOffset;

    private Integer reconnectionTimeout;
    private String sessionId;
    private Integer smoothingParameterResult;
    private Integer smoothingParameterRssi;

    private Integer threshold;
    private float trendBandWidth;
    private Integer v2Offset;

    /**
     * Sets all sixteen fields. The parameter order differs from the field order above, and many
     * neighbouring parameters are Integer, so callers that swap two of them still compile and
     * store the values under the wrong names.
     */
    public SessionDto(String sessionId, Integer phoneCategoryId, long algorithmParameterId, Integer v2Offset, float deltaMinMaxRssi,
                      Integer msExpiredBeacon, Integer smoothingParameterResult, Integer smoothingParameterRssi, Integer threshold, Integer freemotionOffset, Integer pocketOffset, float trendBandWidth, String algorithmVersion, Integer connectRssi, Integer disconnectRssi, Integer reconnectionTimeout) {
        this.sessionId = sessionId;
        this.phoneCategoryId = phoneCategoryId;
        this.algorithmParameterId = algorithmParameterId;
        this.v2Offset = v2Offset;
        this.deltaMinMaxRssi = deltaMinMaxRssi;
        this.msExpiredBeacon = msExpiredBeacon;
        this.smoothingParameterResult = smoothingParameterResult;
        this.smoothingParameterRssi = smoothingParameterRssi;
        this.threshold = threshold;
        this.freemotionOffset = freemotionOffset;
        this.pocketOffset = pocketOffset;
        this.trendBandWidth = trendBandWidth;
        this.algorithmVersion = algorithmVersion;
        this.connectRssi = connectRssi;
        this.disconnectRssi = disconnectRssi;
        this.reconnectionTimeout = reconnectionTimeout;
    }

    /**
     * Leaves deltaMinMaxRssi and trendBandWidth at 0.0, and msExpiredBeacon,
     * smoothingParameterResult, smoothingParameterRssi and pocketOffset null; toString prints them
     * as 0.0 and null.
     */
    public SessionDto(String sessionId, Integer phoneCategoryId, long algorithmParameterId, Integer v2Offset,Integer threshold, Integer freemotionOffset, String algorithmVersion, Integer connectRssi, Integer disconnectRssi, Integer reconnectionTimeout) {
        this.sessionId = sessionId;
        this.phoneCategoryId = phoneCategoryId;
        this.algorithmParameterId = algorithmParameterId;
        this.v2Offset = v2Offset;
        this.threshold = threshold;
        this.freemotionOffset = freemotionOffset;
        this.algorithmVersion = algorithmVersion;
        this.connectRssi = connectRssi;
        this.disconnectRssi = disconnectRssi;
        this.reconnectionTimeout = reconnectionTimeout;
    }

    /**
     * Every field starts unset, and the setters below fill them one by one.
     */
    public SessionDto() {
    }

    public String getAlgorithmVersion() {
        return algorithmVersion;
    }

    public Integer getConnectRssi() {
        return connectRssi;
    }

    public float getDeltaMinMaxRssi() {
        return deltaMinMaxRssi;
    }

    public Integer getDisconnectRssi() {
        return disconnectRssi;
    }

    public Integer getFreemotionOffset() {
        return freemotionOffset;
    }

    public Integer getMsExpiredBeacon() {
        return msExpiredBeacon;
    }

    public Integer getPhoneCategoryId() {
        return phoneCategoryId;
    }

    public Integer getPocketOffset() {
        return pocketOffset;
    }

    public Integer getReconnectionTimeout() {
        return reconnectionTimeout;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Integer getSmoothingParameterResult() {
        return smoothingParameterResult;
    }

    public Integer getSmoothingParameterRssi() {
        return smoothingParameterRssi;
    }

    public Integer getThreshold() {
        return threshold;
    }

    public float getTrendBandWidth() {
        return trendBandWidth;
    }

    public Integer getV2Offset() {
        return v2Offset;
    }

    /**
     * The Integer argument is unboxed and widened into a long field, so 42 is stored as 42L and a
     * null argument throws NullPointerException.
     */
    public void setAlgorithmParameterId(Integer algorithmParameterId) {
        this.algorithmParameterId = algorithmParameterId;
    }

    public void setAlgorithmVersion(String algorithmVersion) {
        this.algorithmVersion = algorithmVersion;
    }

    public void setConnectRssi(Integer connectRssi) {
        this.connectRssi = connectRssi;
    }

    public void setDeltaMinMaxRssi(float deltaMinMaxRssi) {
        this.deltaMinMaxRssi = deltaMinMaxRssi;
    }

    public void setDisconnectRssi(Integer disconnectRssi) {
        this.disconnectRssi = disconnectRssi;
    }

    public void setFreemotionOffset(Integer freemotionOffset) {
        this.freemotionOffset = freemotionOffset;
    }

    public void setMsExpiredBeacon(Integer msExpiredBeacon) {
        this.msExpiredBeacon = msExpiredBeacon;
    }

    public void setPhoneCategoryId(Integer phoneCategoryId) {
        this.phoneCategoryId = phoneCategoryId;
    }

    public void setPocketOffset(Integer pocketOffset) {
        this.pocketOffset = pocketOffset;
    }

    public void setReconnectionTimeout(Integer reconnectionTimeout) {
        this.reconnectionTimeout = reconnectionTimeout;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSmoothingParameterResult(Integer smoothingParameterResult) {
        this.smoothingParameterResult = smoothingParameterResult;
    }

    public void setSmoothingParameterRssi(Integer smoothingParameterRssi) {
        this.smoothingParameterRssi = smoothingParameterRssi;
    }

    public void setThreshold(Integer threshold) {
        this.threshold = threshold;
    }

    /**
     * The Integer argument is unboxed and widened to float, so 3 becomes 3.0. Values above
     * 16777216 may be rounded (16777217 is stored as 16777216.0), and a null argument throws
     * NullPointerException.
     */
    public void setTrendBandWidth(Integer trendBandWidth) {
        this.trendBandWidth = trendBandWidth;
    }

    public void setV2Offset(Integer v2Offset) {
        this.v2Offset = v2Offset;
    }

    /**
     * Prints every field as label-tab-value pairs after the " - PassageDto:" tag, including those
     * the short constructor leaves unset. String concatenation turns null into "null", so this
     * never throws. Only the sessionId and phoneCategoryId labels carry a colon; the other labels
     * are followed by just a tab.
     */
    public String toString(){
        return " - PassageDto:\t" + "sessionId:\t" + sessionId + "\t" + "phoneCategoryId:\t" + phoneCategoryId + "\t" + "algorithmParameterId\t" + algorithmParameterId
                + "\t" + "v2Offset\t" + v2Offset + "\t" + "deltaMinMaxRssi\t" + deltaMinMaxRssi + "\t" + "msExpiredBeacon\t" + msExpiredBeacon
                + "\t" + "smoothingParameterResult\t" + smoothingParameterResult + "\t" + "smoothingParameterRssi\t" + smoothingParameterRssi +
                "\t" +"threshold\t"+threshold+ "\t"+"freemotionOffset\t"+freemotionOffset+"\t"+"pocketOffset\t"+pocketOffset+"\t"+"trendBandwidth\t"+trendBandWidth+"\t"+"algorithmVersion\t"+algorithmVersion+"\t"+"connectRssi\t"+connectRssi+"\t"+"disconnectRssi\t"+disconnectRssi+"\t"+"reconnectionTimeout\t"+reconnectionTimeout;
    }

}
