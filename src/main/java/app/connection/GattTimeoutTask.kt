/*
 * Runs when a GATT connection attempt times out. It logs the company, device and gatt ids, then
 * disconnects the device address derived from them.
 */
package app.connection

import app.util.DeviceAddressMapper

internal class GattTimeoutTask(
    private val manager: GattConnectionService,
    private val companyId: String,
    private val deviceId: String,
    private val gattId: String
) : () -> Unit {
    override fun invoke() {
        this.manager.logger.info(
            "Gatt connection timeout fired for companyId: $companyId, deviceId; $deviceId, gattId: $gattId"
        )
        
        this.manager.gattManager.disconnect2(DeviceAddressMapper.macAddressFromIds(companyId, deviceId, gattId))
    }
}
