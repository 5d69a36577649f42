package com.evberel.corealgorithm.model;

/**
 * One RSSI reading of a gate antenna, with the UTC time in milliseconds at which it was received.
 */
public class BeaconValue {
    private final int rssi;
    /**
     * GattBeaconServiceImpl passes its filter's startTime here, not the evaluation time.
     */
    private final long utcMillisTimestamp;

    public BeaconValue(int rssi, long utcMillisTimestamp) {
        this.rssi = rssi;
        this.utcMillisTimestamp = utcMillisTimestamp;
    }

    public int getRssi() {
        return rssi;
    }

    public long getUtcMillisTimestamp() {
        return utcMillisTimestamp;
    }
}
