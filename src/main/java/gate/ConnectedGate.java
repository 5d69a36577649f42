/*
 * A gate the app has seen, pairing the gate's identity with its own classifier from
 * AlgorithmHolder. registerConnection asks the classifier and, on a positive result, records the
 * gate as the default connection and in the connection map of the shared PluginStateServiceImpl.
 */
package gate;

import com.evberel.corealgorithm.MLAlgorithm;
import com.evberel.mobileflow_plugin.enums.GateType;
import com.evberel.mobileflow_plugin.service.ServiceMarker;

import app.connection.AlgorithmHolder;
import app.connection.PluginStateServiceImpl;

public final class ConnectedGate extends GateInfo {
    public final MLAlgorithm classifier;
    public final ServiceMarker gateService2;

    @Override
    public final String getCompanyId() {
        return this.companyId;
    }

    @Override
    public final String getDeviceId() {
        return this.deviceId;
    }

    @Override
    public final String getGateKey() {
        return this.gateKey;
    }

    public final boolean registerConnection() {
        if (this.classifier.getResult()) {
            PluginStateServiceImpl pluginStateServiceImpl = (PluginStateServiceImpl) this.gateService2;
            synchronized (pluginStateServiceImpl) {
                pluginStateServiceImpl.defaultConnection = this;
                // The map key joins company and device, so company 12 and device 1 give 12-1, and
                // a later gate with the same pair replaces this entry.
                String key = this.companyId + "-" + this.deviceId;
                pluginStateServiceImpl.connections.put(key, this);
            }
        }
        return this.classifier.getResult();
    }

    // The device id is the low 16 bits of the numeric gate key
    public ConnectedGate(GateType gateType, String gateKey, String companyId) {
        // For example, gateKey 131073 gives deviceId 1, and a key that is not numeric makes
        // parseLong throw.
        super(gateType, gateKey, companyId, String.valueOf(Long.parseLong(gateKey) & 65535));
        this.gateService2 = PluginStateServiceImpl.getInstance();
        this.classifier = AlgorithmHolder.instance.createAlgorithm();
    }

    @Override
    public final String getStatusText() {
        return this.classifier.getLastTrueResults();
    }
}
