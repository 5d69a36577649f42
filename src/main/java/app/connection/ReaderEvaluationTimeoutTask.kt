/*
 * Runs when reader evaluation times out. It marks the stored connection record as disconnected
 * with error and logs a warning with the gate for the company and device. It then disconnects the
 * device and marks the ticket as sent.
 */
package app.connection

import com.evberel.mobileflow_plugin.enums.LogLevel
import app.util.DeviceAddressMapper

internal class ReaderEvaluationTimeoutTask(
    private val manager: GattConnectionService,
    private val companyId: String,
    private val deviceId: String,
    private val gattId: String
) : () -> Unit {
    override fun invoke() {
        // Connection records are keyed by all three ids together.
        val key = Triple(this.companyId, this.deviceId, this.gattId)
        val connection = this.manager.deviceConnectionMap[key]
        // A missing key stays absent; no record is created for it.
        if (connection != null) {
            this.manager.deviceConnectionMap[key] = MarkDisconnectedWithError(connection)
        }
        DataLogger.getInstance().logEvent(
            LogLevel.WARNING,
            "READER_EVALUATION_TIMEOUT for companyId: $companyId, deviceId $deviceId, gattId: $gattId",
            (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(companyId, deviceId)
        )
        
        this.manager.logger.info(
            "Reader evaluation timeout fired for companyId: $companyId, deviceId $deviceId, gattId: $gattId"
        )
        
        this.manager.gattManager.disconnect2(DeviceAddressMapper.macAddressFromIds(companyId, deviceId, gattId))
        this.manager.markTicketSent(true, companyId, deviceId, gattId)
    }
}
