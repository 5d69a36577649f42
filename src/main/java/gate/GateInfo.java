/*
 * Describes a gate to callers, with identity fixed at construction and boxed signal and status
 * fields that stay null until set. Gates come from the constructor or from a ConnectionDto through
 * fromDto, and each one takes the shared DebounceGuard, TicketTransmitter and
 * PluginStateServiceImpl when created. ConnectedGate extends it and overrides the identity getters
 * and the status text.
 */
package gate;

import com.evberel.mobileflow_plugin.enums.GateType;
import com.evberel.mobileflow_plugin.object.dto.logging.ConnectionDto;
import com.evberel.mobileflow_plugin.service.ServiceMarker;

import app.connection.DebounceGuard;
import app.connection.PluginStateServiceImpl;
import app.connection.TicketTransmitter;

import java.io.Serializable;

public class GateInfo implements Serializable {
    public final ServiceMarker gateService;
    public final TicketTransmitter ticketService;
    public final String deviceId;
    public final String companyId;
    public final String gateKey;
    public String description;
    public String displayName;
    public Long lastSeenTime;
    public Integer rssi;
    public final GateType gateType;
    public String lastResult;
    public Integer signalQuality;
    public Integer maxRssi;
    public Integer minRssi;
    public Integer averageRssi;
    public Boolean valid;
    public Boolean connected;
    public Boolean inRange;

    public static GateInfo fromDto(ConnectionDto dto) {
        // A missing company or device id becomes "-1", and a gate built from a DTO always has an
        // empty gate key.
        String companyId = dto.getGateCompanyId() == null ? "-1" : dto.getGateCompanyId().toString();
        String deviceId = dto.getGateDeviceId() != null ? dto.getGateDeviceId().toString() : "-1";
        return new GateInfo(dto.getGateType(), "", companyId, deviceId);
    }

    public GateInfo(GateType gateType, String gateKey, String companyId, String deviceId) {
        DebounceGuard.getInstance();
        this.ticketService = TicketTransmitter.getInstance();
        this.gateService = PluginStateServiceImpl.getInstance();
        this.gateKey = gateKey;
        this.companyId = companyId;
        this.deviceId = deviceId;
        this.gateType = gateType;
        // Stamping the creation time makes a new gate count as active in GateRegistry for its
        // first 20 seconds, even before any sighting updates it.
        this.lastSeenTime = System.currentTimeMillis();
    }

    public final Integer getMaxRssi() {
        return this.maxRssi;
    }

    public final Integer getRssi() {
        return this.rssi;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public final Integer getAverageRssi() {
        return this.averageRssi;
    }

    public final Integer getMinRssi() {
        return this.minRssi;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public final String getLastResult() {
        return this.lastResult;
    }

    public String getGateKey() {
        return gateKey;
    }

    public final GateType getGateType() {
        return this.gateType;
    }

    /**
     * A base gate reports an empty status, while ConnectedGate returns its classifier's last true
     * results.
     */
    public String getStatusText() {
        return "";
    }

    /**
     * Unboxes lastSeenTime, which the constructor sets to the creation time and callers may
     * overwrite, since the field is public.
     */
    public final long getLastSeenTime() {
        return this.lastSeenTime;
    }

    public final Integer getSignalQuality() {
        return this.signalQuality;
    }

    public final Boolean getConnected() {
        return this.connected;
    }

    public final Boolean getValid() {
        return this.valid;
    }

    public final Boolean getInRange() {
        return this.inRange;
    }
}
