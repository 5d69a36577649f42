/*
 * Wraps an AltBeacon beacon together with its gate type and orders beacons by first cycle
 * detection timestamp, earliest first.
 */
package gate;

import com.evberel.mobileflow_plugin.enums.GateType;

public final class GateBeacon extends org.altbeacon.beacon.Beacon implements Comparable {
    public final GateType gateType;

    @Override
    public final int compareTo(Object other) {
        org.altbeacon.beacon.Beacon beacon = (GateBeacon) other;
        // This never returns 0: equal timestamps and a null argument both give 1.
        return (beacon != null && getFirstCycleDetectionTimestamp() < beacon.getFirstCycleDetectionTimestamp()) ? -1 : 1;
    }

    public GateBeacon(GateType gateType, org.altbeacon.beacon.Beacon beacon) {
        super(beacon);
        this.gateType = gateType;
    }
}
