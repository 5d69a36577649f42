/*
 * Decides whether a ticket may go to a gate by checking the gate's company id against the plugin's
 * ticket. On a mismatch it broadcasts an error, logs the ticket's and the gate's company ids, and
 * blocks all further checks for one second.
 */
package app.connection;

import android.os.Handler;
import android.os.Looper;

import com.evberel.mobileflow_plugin.MobileFlowPlugin;
import com.evberel.mobileflow_plugin.enums.MobileFlowError;
import com.evberel.mobileflow_plugin.service.ServiceMarker;

import gate.ConnectedGate;

import app.util.Logger;

public final class TicketTransmitter {
    public static TicketTransmitter instance;
    public boolean blocked = false;
    public final Logger logger = Logger.create("TicketTransmissionServiceImpl");

    public static TicketTransmitter getInstance() {
        if (instance == null) {
            instance = new TicketTransmitter();
        }
        return instance;
    }

    public final boolean isTicketAllowed(ConnectedGate connectedGate) {
        // While the block holds, each call returns false without broadcasting or logging, so a
        // burst of mismatches within one second produces a single error report.
        if (this.blocked) {
            return false;
        }
        ServiceMarker serviceMarker = PluginStateServiceImpl.getInstance();
        String companyId = connectedGate.companyId;
        if (((PluginStateServiceImpl) serviceMarker).isValidInCompany(companyId)) {
            return true;
        }
        this.blocked = true;
        MobileFlowError mobileFlowError = MobileFlowError.TICKET_NOT_VALID_FOR_COMPANY;
        // Passing only NO_LOG makes it the error's internal message in the broadcast.
        MobileFlowBroadcaster.broadcast(mobileFlowError, MobileFlowPlugin.getContext(), "NO_LOG");
        DataLogger dataLogger = DataLogger.getInstance();
        java.util.List<String> validInCompanyIds = ((PluginStateServiceImpl) PluginStateServiceImpl.getInstance()).ticket.getValidInCompanyIds();
        String companyIds = String.join(",", validInCompanyIds);
        dataLogger.logLoggingError(mobileFlowError, new Object[]{"Ticket CID are " + companyIds + ", Gate cid is " + connectedGate.companyId, connectedGate});
        // Lift the block again after one second
        new Handler(Looper.getMainLooper()).postDelayed(() -> this.blocked = false, 1000L);
        return false;
    }
}
