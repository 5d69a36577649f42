package com.evberel.corealgorithm;

import com.evberel.corealgorithm.model.AlgorithmEvaluationResultCallback;
import com.evberel.corealgorithm.model.BeaconValue;

/**
 * Evaluates the beacon readings of a gate's antennas and reports whether the phone is at the gate.
 */
public interface Algorithm {
    /**
     * GattBeaconServiceImpl calls this once per round, after inserting all antennas' readings.
     */
    void calculate();

    /**
     * GattBeaconServiceImpl passes the antenna number taken from the beacon address.
     */
    void insertBeacons(BeaconValue beaconValue, int whichAntenna);

    double getDistance();

    void clearRssiQueues();

    String getLastTrueResults();

    boolean getResult();

    void setAlgorithmCallback(AlgorithmEvaluationResultCallback callback);
}
