/*
 * Keeps one shared list of ConnectedGate objects, found by gate key and company id, and creates a
 * gate on first sight when a gate type is given. Callers read the recently seen subset through
 * getActiveGates and can clear each gate's classifier RSSI queues in one call.
 */
package app.connection;

import com.evberel.mobileflow_plugin.enums.GateType;

import gate.ConnectedGate;
import gate.GateInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public final class GateRegistry {
    public static GateRegistry instance;
    public final ArrayList gates = new ArrayList();

    // Gates seen within the last 20 seconds
    public final List<GateInfo> getActiveGates() {
        // A gate last seen at 100000 ms counts as active while now is below 120000 ms, because
        // isRecent needs lastSeenTime to be strictly after the cutoff.
        final long cutoff = System.currentTimeMillis() - 20000;
        return (List) this.gates.stream()
                .filter(gate -> GateRegistry.isRecent(cutoff, (ConnectedGate) gate))
                .collect(Collectors.toList());
    }

    public final void resetRssiQueues() {
        Iterator it = this.gates.iterator();
        while (it.hasNext()) {
            ((ConnectedGate) it.next()).classifier.clearRssiQueues();
        }
    }

    public static boolean isRecent(long cutoff, ConnectedGate connectedGate) {
        return connectedGate.lastSeenTime > cutoff;
    }

    /**
     * Key and company both match case-insensitively. A null gateType makes this a pure lookup that
     * returns null on a miss instead of adding a gate.
     */
    public final ConnectedGate getOrCreateGate(GateType gateType, String gateKey, String companyId) {
        ConnectedGate connectedGate;
        Iterator it = this.gates.iterator();
        while (true) {
            if (!it.hasNext()) {
                connectedGate = null;
                break;
            }
            connectedGate = (ConnectedGate) it.next();
            if (connectedGate.gateKey.equalsIgnoreCase(gateKey) && connectedGate.companyId.equalsIgnoreCase(companyId)) {
                break;
            }
        }
        if (connectedGate != null) {
            return connectedGate;
        }
        if (gateType == null) {
            return null;
        }
        ConnectedGate created = new ConnectedGate(gateType, gateKey, companyId);
        this.gates.add(created);
        return created;
    }

    public static GateRegistry getInstance() {
        if (instance == null) {
            instance = new GateRegistry();
        }
        return instance;
    }
}
