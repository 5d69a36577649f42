/*
 * Drives one gate link held by a GattConnectionManager through connect, MTU request, service
 * discovery, indication setup and ticket transmission. A successful connect requests an MTU, and
 * onMtuChanged starts discovery. onServicesDiscovered caches the characteristics, enables
 * notification and writes the indication descriptor. A successful descriptor write starts
 * transmission, and gate replies from change, read or descriptor-read callbacks go to
 * handleGateResponse. The manager's canConnect, connecting and passageInProgress flags, its timing
 * fields and its connection record are shared state written here, and disconnect paths reset them
 * so another attempt can start.
 */
package app.connection

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import com.evberel.mobileflow_plugin.enums.ConnectionStatus
import com.evberel.mobileflow_plugin.enums.GateType
import com.evberel.mobileflow_plugin.enums.GattError
import com.evberel.mobileflow_plugin.enums.LogLevel
import gate.GateInfo
import app.util.GattStatusCodes
import java.util.UUID

/**
 * Keeps no state of its own: every callback reads and writes fields of the given manager, on
 * whatever thread Android delivers the callback.
 */
class BleGattCallback(val connection: GattConnectionManager) : BluetoothGattCallback() {

    override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic, status: Int) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        // A failed write restarts transmission before logging, so each non-success status leads to
        // another send attempt.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            connection.restartTransmission()
            return DataLogger.getInstance().logLoggable(
                GattError.FAILED_TO_SEND_TICKET,
                "Retry. | Status: $status",
                (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(null, null)
            )
        }
    }

    /**
     * The first parameter is the operation status, so newState is only examined when that status
     * is success. Status 133 counts a failed attempt and schedules a reconnect, while any other
     * error status only disconnects and records DISCONNECTED_WITH_ERROR.
     */
    override fun onConnectionStateChange(gatt: BluetoothGatt?, state: Int, newState: Int) {
        when (state) {
            BluetoothGatt.GATT_SUCCESS -> when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    connection.logger.log("onConnectionStateChange() - GATT connected")
                    val gate : GateInfo? = GateInfo.fromDto(connection.connection)
                    DataLogger.getInstance().logEvent(LogLevel.TRACE, "Connection | GATT connected ${connection.connection.gateCompanyId}, ${connection.connection.gateDeviceId}", gate)
                    // onServicesDiscovered subtracts this from the total setup time, so it must be
                    // set before discovery completes. Example: start at 1000 ms and connected at
                    // 1400 ms gives 400.
                    connection.connection.connectingDuration =
                        (System.currentTimeMillis() - connection.connectStartTime).toInt()
                    // canConnect false marks the link as up; onReadRemoteRssi checks the
                    // disconnect threshold only while it is false.
                    connection.canConnect = false
                    connection.failedConnectionAttempts = 0
                    // Discovery starts only from onMtuChanged, so this request is what moves setup
                    // forward; the returned Boolean only tells whether the request was issued and
                    // is merely logged.
                    val requestMtuSizeStatus = connection.gatt!!.requestMtu(32)
                    connection.logger.log("onConnectionStateChange() - requestMtuSizeStatus successful: $requestMtuSizeStatus")
                }
                BluetoothProfile.STATE_CONNECTING -> {
                    connection.logger.log("onConnectionStateChange() - GATT connecting")
                }
                // Disconnected and disconnecting are treated alike: the manager is torn down, the
                // flags are reset so a later connect is allowed, and the time is recorded.
                BluetoothProfile.STATE_DISCONNECTED, BluetoothProfile.STATE_DISCONNECTING -> {
                    connection.disconnect()
                    connection.canConnect = true
                    connection.connecting = false
                    connection.passageInProgress = false
                    connection.lastDisconnectTime = System.currentTimeMillis()
                    connection.logger.log("onConnectionStateChange() - GATT disconnected")
                    DataLogger.getInstance().logEvent(LogLevel.TRACE, "GATT disconnected ${connection.connection.gateCompanyId}, ${connection.connection.gateDeviceId}", null)

                }
                else -> {
                    // An unexpected newState resets the flags like a disconnect, but it closes the
                    // GATT handle directly instead of calling disconnect and leaves
                    // lastDisconnectTime unchanged.
                    connection.canConnect = true
                    connection.connecting = false
                    connection.passageInProgress = false
                    connection.logger.log("onConnectionStateChange() - Status was not detectable. newState is $newState")
                    DataLogger.getInstance().logEvent(LogLevel.WARNING, "Status was not detectable ${connection.connection.gateCompanyId}, ${connection.connection.gateDeviceId}", null)
                    connection.gatt!!.close()
                }
            }
            // The failed attempt count grows here, is reset to 0 on a later successful connect and
            // is copied into the record at discovery; scheduleConnect(true, pendingGate) queues a
            // new connect to the same pending gate.
            133 -> {
                connection.disconnect()
                connection.failedConnectionAttempts++
                connection.canConnect = true
                connection.connecting = false
                connection.scheduleConnect(true, connection.pendingGate)
                connection.passageInProgress = false
                connection.connection.status = ConnectionStatus.DISCONNECTED_WITH_ERROR
                DataLogger.getInstance().logConnection(
                    LogLevel.DEBUG,
                    connection.connection,
                    "Native Gatt error: state is $state, newState is $newState, error is ${GattStatusCodes.describe(state)}",
                    GateInfo.fromDto(connection.connection).companyId,
                    GateInfo.fromDto(connection.connection).deviceId,
                    GateInfo.fromDto(connection.connection).gateType
                )
                connection.logger.log("onConnectionStateChange() - Status was not successful; was $state, newState: $newState")
            }
            else -> {
                // Any other error status disconnects without scheduling a reconnect and without
                // resetting canConnect or connecting here.
                connection.disconnect()
                connection.connection.status = ConnectionStatus.DISCONNECTED_WITH_ERROR
                DataLogger.getInstance().logConnection(
                    LogLevel.WARNING,
                    connection.connection,
                    "Native Gatt error: state is $state, newState is $newState, error is ${GattStatusCodes.describe(state)}",
                    GateInfo.fromDto(connection.connection).companyId,
                    GateInfo.fromDto(connection.connection).deviceId,
                    GateInfo.fromDto(connection.connection).gateType

                )
                connection.logger.log("onConnectionStateChange() - Status was not successful; was $state, newState: $newState")
            }
        }
    }

    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        super.onMtuChanged(gatt, mtu, status)
        connection.logger.log("onMtuChanged() - status: $status, success = ${status == BluetoothGatt.GATT_SUCCESS}")
        // The MTU status is logged but not checked, so discovery proceeds even if the MTU change
        // failed. Without a GATT handle, a connect for the pending gate is scheduled instead,
        // under the manager's lock.
        if (connection.gatt != null) {
            connection.gatt!!.discoverServices()
        } else {
            val gate = connection.pendingGate
            synchronized(connection) {
                connection.pendingGate = gate
                connection.scheduleConnect(false, gate)
                return
            }
        }
    }

    override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
        super.onReadRemoteRssi(gatt, rssi, status)
        // Only a successful reading taken while connected can disconnect. Example: rssi -90
        // against a disconnectRssi of -85 marks the record DISCONNECTED and drops the link, while
        // a failed reading never does.
        if (!connection.canConnect) {
            val parameters = (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getParameters().connectionParameter
            if (rssi < parameters.disconnectRssi && status == BluetoothGatt.GATT_SUCCESS) {
                connection.connection.status = ConnectionStatus.DISCONNECTED
                DataLogger.getInstance().logConnection(
                    LogLevel.DEBUG,
                    connection.connection,
                    "Disconnected GATT | RSSI too low",
                    (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(null, null).getCompanyId(),
                    (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(null, null).getDeviceId(),
                    (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(null, null).gateType
                )
                connection.disconnect()
            }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)
        DataLogger.getInstance().logEvent(LogLevel.TRACE, "Connection | Services discovered ${connection.connection.gateCompanyId}, ${connection.connection.gateDeviceId}", null)
        val nowTimeMillis = System.currentTimeMillis()
        // Example: start at 1000 ms, connected at 1400 ms and discovered at 1900 ms gives 900
        // total, 400 connecting and 500 discovering. connectingDuration must already have been set
        // by onConnectionStateChange, or the !! below throws.
        val establishmentDuration = (nowTimeMillis - connection.connectStartTime).toInt()
        connection.connection.connectionEstablishmentDuration = establishmentDuration
        connection.connection.discoveringDuration =
            establishmentDuration - connection.connection.connectingDuration!!.toInt()
        connection.connection.setFailedConnectionAttempts(connection.failedConnectionAttempts)
        connection.establishedTime = System.currentTimeMillis()
        val service = gatt.getService(UUID.fromString("70de11e0-8504-4108-b387-6ceb6ea8886e"))
        // A missing notify characteristic makes the safe call yield null, so isNullOrEmpty fails
        // setup. A present characteristic with no descriptors fails it too, which guarantees
        // descriptors[0] below exists.
        if (status != BluetoothGatt.GATT_SUCCESS || service == null ||
            service.getCharacteristic(UUID.fromString("70de11e1-8504-4108-b387-6ceb6ea8886e"))?.descriptors.isNullOrEmpty()) {
            connection.connection.status = ConnectionStatus.FAILED_ON_DICSCOVERING
            DataLogger.getInstance().logConnection(
                LogLevel.ERROR,
                connection.connection,
                "Failed to discover services | Status: $status",
                GateInfo.fromDto(connection.connection).companyId,
                GateInfo.fromDto(connection.connection).deviceId,
                GateInfo.fromDto(connection.connection).gateType
            )
            connection.disconnect()
            return
        }
        // Both characteristics are cached on the manager for later use; only the one under
        // characteristic was validated above.
        connection.ticketCharacteristic =
            service.getCharacteristic(UUID.fromString("70de11e2-8504-4108-b387-6ceb6ea8886e"))
        connection.characteristic = service.getCharacteristic(UUID.fromString("70de11e1-8504-4108-b387-6ceb6ea8886e"))
        // This first RSSI reading lets onReadRemoteRssi apply the disconnect threshold right after
        // setup.
        gatt.readRemoteRssi()
        val descriptor = connection.characteristic!!.descriptors[0]
        // Enabling notification locally is tried twice; a second failure fails setup the same way
        // as a failed discovery.
        var isReady = gatt.setCharacteristicNotification(connection.characteristic!!, true)
        if (!isReady) {
            DataLogger.getInstance()
                .logEvent(LogLevel.DEBUG, "Retry to set notification ${connection.connectionAttempt}", null)
            isReady = gatt.setCharacteristicNotification(connection.characteristic!!, true)
            if (!isReady) {
                connection.connection.status = ConnectionStatus.FAILED_ON_DICSCOVERING
                DataLogger.getInstance().logConnection(
                    LogLevel.ERROR,
                    connection.connection,
                    "Failed to set notification",
                    GateInfo.fromDto(connection.connection).companyId,
                    GateInfo.fromDto(connection.connection).deviceId,
                    GateInfo.fromDto(connection.connection).gateType
                )
                connection.disconnect()
                return
            }
        }
        // Writing the indication value to the first descriptor makes the gate push updates, and
        // its completion arrives in onDescriptorWrite.
        descriptor.value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
        gatt.writeDescriptor(descriptor)
        val retriesString = if (connection.failedConnectionAttempts > 0) " | ${connection.failedConnectionAttempts} failed connection attempts" else ""
        // Missing company or device ids are logged as "-1", and the gate type is always logged as
        // UNKNOWN here.
        DataLogger.getInstance().logConnectionReadyForTicketTransmission(GateType.UNKNOWN, connection.connection.gateCompanyId?.toString() ?: "-1", connection.connection.gateDeviceId?.toString() ?: "-1", retriesString)
        // Keep-alive and RSSI polling start only after setup succeeds, and connecting is cleared
        // last, so the manager counts as connecting through the whole setup.
        connection.startKeepAlive()
        connection.startRssiPolling()
        connection.connecting = false
        connection.logger.log("onServicesDiscovered() - Services discovered.")
        return
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor, status: Int) {
        // On a failed descriptor write nothing further happens here, so transmission is not
        // started for that link.
        super.onDescriptorWrite(gatt, descriptor, status)
        // Indications are on, so the gate can answer: the ticket is sent now.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            connection.restartTransmission()
        }
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicChanged(gatt, characteristic)
        // Each gate reply first triggers an RSSI read, so signal strength is rechecked on every
        // response. The raw bytes then go to the shared response handler.
        gatt!!.readRemoteRssi()
        return GattConnectionManager.handleGateResponse(connection, characteristic.value)
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        super.onCharacteristicRead(gatt, characteristic, status)
        // A characteristic read is handled like an indication: an RSSI check, then the same
        // response handler with the read bytes.
        gatt!!.readRemoteRssi()
        return GattConnectionManager.handleGateResponse(connection, characteristic.value)
    }

    override fun onDescriptorRead(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        super.onDescriptorRead(gatt, descriptor, status)
        // A descriptor read also feeds the descriptor's bytes to the response handler after an
        // RSSI check.
        gatt!!.readRemoteRssi()
        return GattConnectionManager.handleGateResponse(connection, descriptor.value)
    }
}
