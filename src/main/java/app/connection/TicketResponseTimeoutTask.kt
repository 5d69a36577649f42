/*
 * Runs when no validation response has arrived in time. It logs a warning to DataLogger with the
 * gate for the company and device, and disconnects the device at the address built from the three
 * ids. It then marks the ticket as sent and broadcasts TICKET_TRANSMISSION_ERROR.
 */
package app.connection

import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.enums.LogLevel
import com.evberel.mobileflow_plugin.enums.MobileFlowError
import app.util.DeviceAddressMapper

internal class TicketResponseTimeoutTask(
    private val manager: GattConnectionService,
    private val companyId: String,
    private val deviceId: String,
    private val gattId: String
) : () -> Unit {
    override fun invoke() {
        // The 3000 ms in the message is fixed text; this task neither measures nor receives a
        // duration.
        DataLogger.getInstance().apply {
            logEvent(
                LogLevel.WARNING,
                "Not received ValidationResponse within 3000 ms from companyId: $companyId, deviceId $deviceId, gattId: $gattId",
                (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(companyId, deviceId)
            )
        }
        
        this.manager.logger.info(
            "Ticket response timeout fired for companyId: $companyId, deviceId $deviceId, gattId: $gattId"
        )
        
        // The disconnect and the ticket marking both finish before the broadcast is sent.
        this.manager.gattManager.disconnect2(DeviceAddressMapper.macAddressFromIds(companyId, deviceId, gattId))
        this.manager.markTicketSent(true, companyId, deviceId, gattId)
        
        MobileFlowBroadcaster.broadcast(
            MobileFlowError.TICKET_TRANSMISSION_ERROR,
            MobileFlowPlugin.context,
            "NO_LOG"
        )
    }
}
