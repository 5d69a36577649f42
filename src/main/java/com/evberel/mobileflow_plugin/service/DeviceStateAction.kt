/*
 * Wraps one postResponse call for a gatt's address as a no-argument function, for use wherever a
 * () -> Unit is expected.
 */
package com.evberel.mobileflow_plugin.service

import android.bluetooth.BluetoothGatt
import app.connection.GattConnectionManager
import gateway.DeviceResponse

class DeviceStateAction(
    val service: GattConnectionManager,
    val gatt: BluetoothGatt,
    val state: DeviceResponse): () -> Unit{

    override fun invoke() {
        service.postResponse(gatt.device.address, state)
    }
}
