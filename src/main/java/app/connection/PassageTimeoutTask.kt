/*
 * Runs when a passage times out. It disconnects the device whose address is derived from the
 * company, device and gatt ids, marks the ticket as sent for those ids, and broadcasts
 * PASSAGE_TIMEOUT with the plugin context.
 */
package app.connection

import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.enums.MobileFlowError
import app.util.DeviceAddressMapper

internal class PassageTimeoutTask(
    private val manager: GattConnectionService,
    private val companyId: String,
    private val deviceId: String,
    private val gattId: String
) : () -> Unit {
    override fun invoke() {
        this.manager.logger.info(
            "Passage timeout fired for companyId: $companyId, deviceId; $deviceId"
        )

        this.manager.gattManager.disconnect2(DeviceAddressMapper.macAddressFromIds(companyId, deviceId, gattId))
        this.manager.markTicketSent(true, this.companyId, this.deviceId, this.gattId)
        
        MobileFlowBroadcaster.broadcast(
            MobileFlowError.PASSAGE_TIMEOUT,
            MobileFlowPlugin.context,
            "NO_LOG"
        )
    }
}
