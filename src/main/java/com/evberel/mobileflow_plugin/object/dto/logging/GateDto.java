/*
 * Copies one GateInfo record into a flat, read-only set of ids, firmware text, gate type,
 * timestamp and readings, for use in log entries; LogDto builds one per GateInfo in its list
 * constructor. All values are copied in the constructor and there are no setters, so an instance
 * does not change after construction. Most fields are boxed (Integer, Boolean) and may hold null,
 * while their getters return primitives.
 */
package com.evberel.mobileflow_plugin.object.dto.logging;

import com.evberel.mobileflow_plugin.enums.GateType;

import gate.GateInfo;

public class GateDto {
    private Boolean autoDiscovery;
    private Integer averageRSSI;
    private Integer clusterID;
    private int companyID;
    private Integer connectedReaders;
    private Integer connectedPhones;
    private Integer detectedReaders;
    private int deviceID;
    private String firmwareVersion;
    private GateType gateType;
    private Boolean isConnected;
    private Boolean isGateway;
    private long timestamp;

    public GateDto(GateInfo gateInfo) {
        // Company and device ids arrive as strings, and Integer.parseInt throws
        // NumberFormatException for null, non-numeric or out-of-int-range text (for example
        // "12a"), so construction fails instead of storing a partial object.
        companyID = Integer.parseInt(gateInfo.getCompanyId());
        deviceID = Integer.parseInt(gateInfo.getDeviceId());
        gateType = gateInfo.getGateType();
        timestamp = gateInfo.getLastSeenTime();
        firmwareVersion = gateInfo.getLastResult();
        clusterID = gateInfo.getRssi();
        isGateway = gateInfo.getInRange();
        isConnected = gateInfo.getValid();
        autoDiscovery = gateInfo.getConnected();
        detectedReaders = gateInfo.getSignalQuality();
        connectedReaders = gateInfo.getMinRssi();
        connectedPhones = gateInfo.getAverageRssi();
        averageRSSI = gateInfo.getMaxRssi();
    }

    /**
     * The Integer field is unboxed on return, so this and the other int getters over Integer
     * fields throw NullPointerException when the GateInfo supplied null for that value.
     */
    public int getAverageRSSI() {
        return averageRSSI;
    }

    public int getClusterID() {
        return clusterID;
    }

    public int getCompanyID() {
        return companyID;
    }

    public int getConnectedPhones() {
        return connectedPhones;
    }

    public int getConnectedReaders() {
        return connectedReaders;
    }

    public int getDetectedReaders() {
        return detectedReaders;
    }

    public int getDeviceID() {
        return deviceID;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public GateType getGateType() {
        return gateType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Like the int getters, the boolean getters unbox a Boolean field and throw
     * NullPointerException if it was copied as null.
     */
    public boolean isAutoDiscovery() {
        return autoDiscovery;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public boolean isGateway() {
        return isGateway;
    }

}
