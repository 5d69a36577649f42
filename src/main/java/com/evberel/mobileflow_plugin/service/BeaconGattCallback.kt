/*
 * Drives each device's GATT connection through its setup steps and reports every step to the
 * GattConnectionManager, keyed by the device address. On connect it asks for high priority and an
 * MTU. Service discovery starts either in onMtuChanged or directly if the MTU request cannot
 * start. onServicesDiscovered then turns on notifications for the read characteristic by writing
 * its descriptor, and onDescriptorWrite posts READY_FOR_TICKET_TRANSMISSION. Incoming
 * notifications go to handleGattResponse2. The manager's gattByAddress, connectedAddresses and
 * resendAttempts maps are cleared for the address on disconnect or failure.
 */
package com.evberel.mobileflow_plugin.service

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.os.Build
import app.connection.GattConnectionManager
import gateway.ConnectionError
import gateway.ConnectionState
import java.util.UUID

/**
 * All state lives in the manager and is looked up by gatt.device.address, not kept in this object.
 */
class BeaconGattCallback(val service: GattConnectionManager): BluetoothGattCallback() {
    override fun onConnectionStateChange(
        gatt: BluetoothGatt,
        status: Int,
        newState: Int
    ) {
        super.onConnectionStateChange(gatt, status, newState)
        // Any non-success status goes to the else branch whatever newState is, and is treated as a
        // failed connection.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            when (newState) {
                // An intermediate state: nothing is posted, so listeners see no change until the
                // link is connected.
                BluetoothGatt.STATE_CONNECTING -> {
                    return
                }

                BluetoothGatt.STATE_CONNECTED -> {
                    // CONNECTED is posted on every such callback, including repeats that the check
                    // below skips.
                    service.postState(gatt.device.address, ConnectionState.CONNECTED)

                    if(!service.gattByAddress.containsKey(gatt.device.address)){ // may fire multiple times for one gate
                        // Storing the gatt first makes later repeats of this callback skip the
                        // setup below.
                        service.gattByAddress.put(gatt.device.address, gatt)

                        // reset connection info
                        service.connectedAddresses.remove(gatt.device.address)

                        gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
                        // When requestMtu returns false the request did not start and onMtuChanged
                        // will not come, so discovery starts here. When it returns true, discovery
                        // waits for onMtuChanged.
                        if( !gatt.requestMtu(32) ) {
                            service.postState(gatt.device.address, ConnectionState.DISCOVERING)
                            gatt.discoverServices()
                        }
                        return
                    }

                }

                BluetoothGatt.STATE_DISCONNECTING -> {
                    service.postState(gatt.device.address, ConnectionState.DISCONNECTING)
                    return
                }

                BluetoothGatt.STATE_DISCONNECTED -> {
                    // The callback's gatt and any instance stored for the address are both closed,
                    // since they need not be the same object.
                    gatt.close()

                    val closedGatt = service.gattByAddress.remove(gatt.device.address)
                    closedGatt?.close()

                    // reset connection info
                    service.connectedAddresses.remove(gatt.device.address)
                    // Resend counts for the address are dropped along with the connection info.
                    service.resendAttempts.remove(gatt.device.address)

                    service.postState(gatt.device.address, ConnectionState.DISCONNECTED)
                    return
                }

                else -> {
                    // Any other newState is handled as a failure: both the local and the stored
                    // gatt are torn down and CONNECTION_FAILED is posted.
                    gatt.disconnect()
                    gatt.close()

                    val fGatt = service.gattByAddress.remove(gatt.device.address)

                    fGatt?.close()
                    fGatt?.disconnect()

                    // reset connection info
                    service.connectedAddresses.remove(gatt.device.address)
                    service.resendAttempts.remove(gatt.device.address)

                    service.postError(gatt.device.address, ConnectionError.CONNECTION_FAILED)
                    return
                }
            }
        } else {
            // Same teardown as the unknown-state branch, except that the resendAttempts entry for
            // the address is left in place.
            gatt.disconnect()
            gatt.close()

            val fGatt = service.gattByAddress.remove(gatt.device.address)

            fGatt?.close()
            fGatt?.disconnect()

            // reset connection info
            service.connectedAddresses.remove(gatt.device.address)

            service.postError(gatt.device.address, ConnectionError.CONNECTION_FAILED)
            return
        }
    }

    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int){
        super.onMtuChanged(gatt, mtu, status)

        // status is not checked, so discovery follows whether or not the MTU change succeeded.
        service.postState(gatt.device.address, ConnectionState.DISCOVERING)
        gatt.discoverServices()
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray
    ) {
        super.onCharacteristicChanged(gatt, characteristic, value)
        // This overload receives the notified bytes as a parameter, so they are passed on without
        // reading the characteristic.
        GattConnectionManager.handleGattResponse2(service, gatt, value)
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
        // Below API 33 only this overload delivers notifications, and the bytes are read from the
        // characteristic. From API 33 on, the overload above does the handling, and this one skips
        // it so one notification is not handled twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            GattConnectionManager.handleGattResponse2(service, gatt, characteristic.value)
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int){
        super.onServicesDiscovered(gatt, status)

        // 0 is GATT_SUCCESS.
        if(status == 0) {
            // The service and read characteristic are found by the UUID strings in
            // connectionSettings. The first descriptor of that characteristic is the one written
            // below.
            val beaconService = gatt.getService(UUID.fromString(service.connectionSettings.serviceUuid))
            val outIDCharacteristic =
                beaconService.getCharacteristic(UUID.fromString(service.connectionSettings.readCharacteristicUuid))
            val descriptor = outIDCharacteristic.descriptors[0]

            val characteristicNotificationSetResult =
                gatt.setCharacteristicNotification(outIDCharacteristic, true)

            // If the first setCharacteristicNotification call returns false, it is tried once more
            // before discovery is reported as failed.
            if (characteristicNotificationSetResult || gatt.setCharacteristicNotification(
                    outIDCharacteristic,
                    true
                )
            ) {
                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                gatt.writeDescriptor(descriptor)
                // DISCOVERED is posted as soon as the descriptor write has been started. The ready
                // state follows in onDescriptorWrite.
                service.postState(gatt.device.address, ConnectionState.DISCOVERED)
            } else {
                service.postError(gatt.device.address, ConnectionError.SERVICE_DISCOVERY_FAILED)
                // The error is posted first, and then the connection is torn down through the
                // manager.
                service.disconnect2(gatt.device.address)
            }
        } else {
            service.postError(gatt.device.address, ConnectionError.SERVICE_DISCOVERY_FAILED)
            service.disconnect2(gatt.device.address)
        }
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
        // Posted whatever status the write reports, which makes this the last setup step.
        service.postState(gatt.device.address, ConnectionState.READY_FOR_TICKET_TRANSMISSION)
    }
}
