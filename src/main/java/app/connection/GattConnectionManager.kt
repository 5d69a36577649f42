/*
 * Drives BLE GATT links to gate beacons along two paths. On the single-handle path, connect or
 * reconnect schedule connectGatt on the main looper, and a 6 s check drops attempts that never
 * finish. On that path, transmitTicket2 rewrites the ticket until ackReceived is set, and
 * handleGateResponse reads the gate's replies, updates the connection record and flags, and then
 * keeps the link, restarts transmission or disconnects. The per-address path keeps a handle per
 * gate address, writes a framed ticket through writeTicket, and turns states, errors and replies
 * into GattEvents for the registered callback. Flags such as canConnect, connecting,
 * passageInProgress and ackReceived are shared by the main looper, executor threads and the reply
 * handlers. Order matters: disconnect stamps lastDisconnectTime, and connectGatt refuses to start
 * within 300 ms of that stamp.
 */
package app.connection

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.enums.ConnectionStatus
import com.evberel.mobileflow_plugin.enums.GateType
import com.evberel.mobileflow_plugin.enums.GattError
import com.evberel.mobileflow_plugin.enums.InfoEvent
import com.evberel.mobileflow_plugin.enums.LogLevel
import com.evberel.mobileflow_plugin.enums.MobileFlowError
import com.evberel.mobileflow_plugin.enums.MobileFlowEvent
import com.evberel.mobileflow_plugin.enums.TimeoutType
import com.evberel.mobileflow_plugin.`object`.dto.logging.ConnectionDto
import com.evberel.mobileflow_plugin.service.ActionDispatcher
import com.evberel.mobileflow_plugin.service.DeviceStateAction
import com.evberel.mobileflow_plugin.service.ServiceMarker
import gateway.ConnectionError
import gateway.ConnectionState
import gateway.DeviceResponse
import gateway.GattConnectionLifecycleError
import gateway.GattConnectionLifecycleEvent
import gateway.GattEvent
import gateway.SdStaticConnectionSettings
import gateway.SendTicketData
import gate.GateInfo
import gate.RssiFilter
import app.util.DeviceAddressMapper
import app.util.Logger
import java.math.BigInteger
import java.time.Duration
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Manages the Bluetooth Low Energy (BLE) GATT connection to a gate beacon.
 *
 * Responsibilities:
 * - Connecting/disconnecting to gates
 * - Sending tickets as encoded byte arrays
 * - Monitoring connection states
 * - Tracking timeouts and retry counts
 */
@Deprecated("")
class GattConnectionManager(appContext: Context? = null) {
    /**
     * The open handle of the single-handle path, set by connectGatt; disconnect closes it and sets
     * it back to null, and keep-alive and RSSI polling skip their work while it is null.
     */
    var gatt: BluetoothGatt? = null

    /**
     * Characteristic that the ticket and the keep-alive byte are written to; transmitTicket2
     * reconnects instead of writing when it is null, and disconnect clears it.
     */
    var ticketCharacteristic: BluetoothGattCharacteristic? = null

    var characteristic: BluetoothGattCharacteristic? = null

    /**
     * Epoch milliseconds: connectStartTime is taken when connectGatt starts a link,
     * passageStartTime when the gate reports the ticket valid, and establishedTime is read by
     * transmitTicket2 to log the time from established link to triggered access.
     */
    var connectStartTime: Long = 0
    var passageStartTime: Long = 0
    var establishedTime: Long = 0

    var keepAliveExecutor: ScheduledExecutorService? = null
    var rssiExecutor: ScheduledExecutorService? = null

    /**
     * Gate to connect to; connect stores it, and reconnect carries it across disconnect so the
     * next attempt targets the same gate.
     */
    @Volatile
    var pendingGate: RssiFilter? = null

    /**
     * connectGatt returns at once unless this is true; connectGatt clears it when it starts, and
     * disconnect or a failed device lookup set it back.
     */
    @Volatile
    var canConnect: Boolean = true

    /**
     * Set by the first keep-alive write that finds a handle and characteristic; startKeepAlive
     * returns early once it is set.
     */
    @Volatile
    var keepAliveActive: Boolean = false

    /**
     * Set by the first RSSI read that finds a handle; startRssiPolling returns early once it is
     * set.
     */
    @Volatile
    var rssiActive: Boolean = false

    /**
     * True from the start of connectGatt until disconnect or a failed lookup; if it is still true
     * when the 6 s check of the newest attempt runs, that attempt is failed.
     */
    @Volatile
    var connecting: Boolean = false

    /**
     * True from the start of transmitTicket2 until disconnect or a reply that ends the passage
     * (completed, gate in use, not reachable, ticket rejection); checkPassageTimeout acts only
     * while it is set.
     */
    @Volatile
    var passageInProgress: Boolean = false

    /**
     * Set by markAckReceived and cleared at the start of transmitTicket2; the transmission loop
     * reads it after each sleep and stops rewriting once it is true.
     */
    @Volatile
    var ackReceived: Boolean = false

    /**
     * Set by handleGateResponse for each frame; a bare 'r' acknowledgement does not count as a
     * reply, so checkPassageTimeout still drops the link when only acknowledgements came within
     * 3.5 s.
     */
    @Volatile
    var ticketResponse: Boolean = false

    /**
     * Time of the first successful write since the last acknowledgement; markAckReceived turns it
     * into connection.ackDuration and clears it.
     */
    @Volatile
    var firstWriteTime: Long? = null

    /**
     * Raised by each transmitTicket2 call; an older loop that sees a different value after its
     * sleep returns without touching state, so only the newest transmission keeps writing.
     */
    @Volatile
    private var transmissionGeneration: Int = 0

    /**
     * The 3.5 s passage-timeout task of the current transmission; it is cancelled when a new
     * transmission starts or when the loop gives up and reconnects.
     */
    var timeoutTask: ScheduledFuture<*>? = null
    /**
     * Seconds reported in a valid-ticket reply, used on passage completion to set the reconnect
     * timeout and then cleared.
     */
    var passageDurationSeconds: BigInteger? = null
    /**
     * Starts true, so the first not-reachable reply is not broadcast; each such reply flips it.
     * Example: after a completed passage two not-reachable replies arrive; the first only sets it
     * to false, the second broadcasts TICKET_TRANSMISSION_ERROR and sets it true again.
     */
    var gateNotReachableReported: Boolean = true
    /**
     * Stamped by disconnect only when a handle was closed; connectGatt refuses to start within 300
     * ms of it, and scheduleConnect uses it to delay reconnects.
     */
    var lastDisconnectTime: Long = 0

    /**
     * Logging record of the current link; connectGatt replaces it with one parsed from the gate
     * address, and the reply handlers fill in status, response time and durations.
     */
    var connection: ConnectionDto = ConnectionDto()

    /**
     * State service taken in init; parseConnectionDto casts it to PluginStateServiceImpl to look
     * up the gateway URL.
     */
    val gateService: ServiceMarker?

    @Volatile
    var failedConnectionAttempts: Int = 0

    /**
     * appContext when given, otherwise the plugin's context; used for connecting, broadcasts and
     * vibration.
     */
    val context: Context

    /**
     * Number of the latest connect attempt, kept in 0..254; each timeout check carries the number
     * it was scheduled with, so only the check of the newest attempt can act.
     */
    var connectionAttempt: Int = 0
    /**
     * Count of 'e' code 4 replies since the last disconnect; the sixth gives up the passage in
     * handleGateResponse.
     */
    var transmissionErrorCount: Int = 0

    val logger: Logger
        get() = log

    // region InitializationAndReconnection

    init {
        gateService = PluginStateServiceImpl.getInstance()
        this.context = appContext ?: MobileFlowPlugin.getContext()
    }

    fun reconnect() {
        // Marking the ack first makes a transmitTicket2 loop that is still sleeping leave through
        // its ack branch at the next check, rather than write again after the handle is closed.
        markAckReceived()
        disconnect()
        // The gate is read before disconnect and written back under the lock before scheduling, so
        // the reconnect targets the gate that was pending when reconnect was called.
        val gateToReconnect = pendingGate
        synchronized(this) {
            pendingGate = gateToReconnect
            scheduleConnect(true, gateToReconnect)
        }
    }

    /**
     * Synchronized on the manager, like connect and restartTransmission, so these calls do not
     * interleave.
     */
    @Synchronized
    fun disconnect() {
        log.trace("stop() - Disconnect")
        val gatt = this.gatt
        if (gatt != null) {
            DataLogger.getInstance().logEvent(
                LogLevel.TRACE,
                "Connection | Closing " + connection.gateCompanyId + ", " + connection.gateDeviceId, null
            )
            // disconnect then close releases the handle, and clearing the field makes later polls
            // and writes see no link.
            gatt.disconnect()
            gatt.close()
            this.gatt = null
            lastDisconnectTime = System.currentTimeMillis()
        }

        // The flags are reset even when no handle was open, so a new connectGatt can start; the
        // 300 ms guard applies only after a handle was actually closed.
        transmissionErrorCount = 0
        canConnect = true
        connecting = false
        ticketCharacteristic = null
        passageInProgress = false
    }

    /**
     * Starts one connection attempt to the gate's address. It returns at once while an attempt
     * runs, while canConnect is false, while the state service reports gate access as recently
     * triggered, or within 300 ms of the last close. Example: lastDisconnectTime 10 000 and now 10
     * 250 give 10 300 >= 10 250, so the call returns without connecting.
     */
    @SuppressLint("MissingPermission")
    fun connectGatt(reconnect: Boolean, gate: RssiFilter) {
        if (!canConnect || connecting || (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).gateAccessRecentlyTriggered
            || (lastDisconnectTime + 300) >= System.currentTimeMillis()
        ) {
            return
        }
        if (reconnect) {
            DataLogger.getInstance().logEvent(
                LogLevel.DEBUG,
                "Triggered GATT Connection with localization: ", (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(null,
                    null)
            )
        }
        log.trace("connectToGattBeacon() - Connecting, reconnect is $reconnect")
        // Both flags are set before connecting, so any call arriving meanwhile is refused by the
        // guard above.
        connecting = true
        canConnect = false
        val adapter = BluetoothAdapter.getDefaultAdapter()
        try {
            // getRemoteDevice throws IllegalArgumentException for an address it cannot parse; the
            // catch below returns the flags to idle.
            val device = adapter.getRemoteDevice(gate.gateId)
            val callback = BleGattCallback(this)
            connection = parseConnectionDto(gate.gateId)
            connectStartTime = System.currentTimeMillis()

            DataLogger.getInstance().logEvent(
                LogLevel.DEBUG,
                "ConnectingTo: " + device.address + " | cid: " + connection.gateCompanyId + " | did: " + connection.gateDeviceId,
                null
            )
            log.trace("connectToGattBeacon() - Start connecting ${connection.gateCompanyId}, ${connection.gateDeviceId}")
            // autoConnect false asks for a direct LE connection; its callbacks go to the
            // BleGattCallback made above, which is given this manager.
            gatt = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
            gatt!!.readRemoteRssi()
            connectionAttempt++
            // Reset connectionAttempt once it reaches 255
            if (connectionAttempt >= 255) {
                connectionAttempt = 0
            }
            // The check gets this attempt's number, e.g. 12; if a newer attempt has raised
            // connectionAttempt to 13 within the 6 s, the check for 12 does nothing.
            scheduleTimeoutCheck(connectionAttempt)
        } catch (e: IllegalArgumentException) {
            canConnect = true
            connecting = false
            log.trace("connectToGattBeacon() - Device not found with provided address.  Unable to connect.")
        }
    }

    fun scheduleTimeoutCheck(attempt: Int) {
        Handler(Looper.getMainLooper()).postDelayed({
            checkConnectionTimeout(attempt)
        }, 6000L)
    }

    /**
     * Fails the attempt only when it is still the newest and still connecting; it logs
     * FAILED_ON_CONNECTING with the state service's current gate and disconnects, which also frees
     * canConnect for the next attempt.
     */
    fun checkConnectionTimeout(attempt: Int) {
        if (attempt == connectionAttempt && connecting) {
            connection.status = ConnectionStatus.FAILED_ON_CONNECTING
            DataLogger.getInstance().logConnection(
                LogLevel.WARNING, connection, "GATT connection timeout",
                (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(null, null).companyId,
                (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(null, null).deviceId,
                (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(null, null).gateType
            )
            disconnect()
            log.trace("awaitConnectionTimeout() - Connection interrupted")
        }
    }

    /**
     * A null gate schedules nothing. Example for a reconnect: lastDisconnectTime 5 000 and now 5
     * 050 give max(100, 5 301 - 5 050) = 251 ms; with now 5 400 the difference is -99, so the
     * delay is 100 ms.
     */
    fun scheduleConnect(reconnect: Boolean, gate: RssiFilter?) {
        if (gate == null) return
        val handler = Handler(Looper.getMainLooper())
        // A reconnect waits until the close guard in connectGatt has passed.
        val delay = if (reconnect) maxOf(100L, lastDisconnectTime + 301L - System.currentTimeMillis()) else 100L
        handler.postDelayed({
            // The delay runs connectGatt on the main looper, after any disconnect that was
            // just issued.
            connectGatt(
                reconnect,
                gate
            )
        }, delay)
    }

    @Synchronized
    fun connect(gate: RssiFilter?) {
        // Records the gate and schedules a first connect 100 ms later, under the same lock as
        // disconnect.
        pendingGate = gate
        scheduleConnect(false, gate)
    }

    // endregion

    // region TicketTransmission

    @SuppressLint("MissingPermission")
    fun checkPassageTimeout(service: ExecutorService) {
        // Runs 3.5 s after transmitTicket2 started. It acts only when no counted gate reply came
        // and the passage is still open: it logs NO_RESPONSE_TIMEOUT, shuts down the executor
        // running the transmission and disconnects. Shutdown does not interrupt the running loop.
        if (!ticketResponse && passageInProgress) {
            log.trace("transmitTicket() - Passage is still in progress after 3500ms. Restarting connection and ticket sending")
            DataLogger.getInstance().logLoggable(
                GattError.NO_RESPONSE_TIMEOUT,
                "Connecting: " + connecting + " | Can connect: " + canConnect + " | GattIsNull: " + (gatt == null) + " | CharIsNull: " + (ticketCharacteristic == null),
                (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(null,
                    null)
            )
            service.shutdown()
            disconnect()
        }
    }

    /**
     * Writes the ticket without response and repeats it until an acknowledgement, blocking the
     * executor thread with sleeps. Each round writes (up to four writeCharacteristic tries before
     * reconnecting), sleeps 150 ms the first time and 350 ms after, then stops if a newer call
     * started or an ack arrived. Without an ack the ticket is written 11 times, after 150 + 9 ×
     * 350 = 3300 ms of sleeps, before it reconnects; the 3.5 s passage timeout runs alongside.
     */
    @SuppressLint("MissingPermission")
    fun transmitTicket2(service: ExecutorService, ticketBytes: ByteArray?) {
        var retryCount = 0
        // Taking the number under the lock keeps two starts from getting the same generation.
        val generation = synchronized(this) { ++transmissionGeneration }
        // Fresh state for this passage, so a reply or ack from before this point cannot end the
        // new loop.
        passageInProgress = true
        ticketResponse = false
        ackReceived = false
        // Any earlier passage timeout is cancelled. Calling shutdown right after schedule still
        // lets the delayed task run, since a scheduled executor by default runs delayed tasks
        // queued before shutdown; its thread ends afterwards.
        timeoutTask?.cancel(true)
        val timeoutExecutor = Executors.newSingleThreadScheduledExecutor()
        timeoutTask = timeoutExecutor.schedule(Runnable {
            this.checkPassageTimeout(service)
        }, 3500L, TimeUnit.MILLISECONDS)
        timeoutExecutor.shutdown()
        MobileFlowBroadcaster.broadcast(MobileFlowEvent.GATE_ACCESS_TRIGGERED, context)
        // Time from the established link to this trigger, stored as Int milliseconds.
        connection.setEstablishedToTriggeredDuration((System.currentTimeMillis() - establishedTime).toInt())
        connection.setFailedConnectionAttempts(failedConnectionAttempts)

        NotificationHelper.getInstance()
        val vibrateContext = context
        NotificationHelper.vibrate(vibrateContext)

        while (true) {
            // Every round after the first is logged as a missing ACK with its retry number.
            if (retryCount > 0) {
                log.trace("transmitTicket() - No ACK received yet - Check $retryCount")
                DataLogger.getInstance().logEvent(
                    LogLevel.WARNING,
                    "No ACK from gate " + (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(null, null).gateKey + ", Retry Nr. " + retryCount,
                    GateInfo.fromDto(connection)
                )
            }

            // With the characteristic gone there is no link to write to; the timeout is cancelled
            // and the gate reconnected.
            if (ticketCharacteristic == null) {
                timeoutTask?.cancel(true)
                reconnect()
                return
            }
            val characteristic = ticketCharacteristic

            log.trace("transmitTicket() - Writing ticket to characteristic")
            characteristic!!.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            characteristic.setValue(ticketBytes)

            // false means the write was not started; the inner loop retries on the current handle,
            // and the fourth false result (writeRetry already 3) logs DISCONNECTED_WITH_ERROR and
            // reconnects.
            var success = gatt!!.writeCharacteristic(characteristic)
            var writeRetry = 0

            while (!success) {
                log.trace("transmitTicket() - Write to characteristic failed")
                DataLogger.getInstance().logLoggable(
                    GattError.FAILED_TO_SEND_TICKET,
                    "Failed to send ticket - WriteCharacteristic returned false | Connecting: " + connecting + " | Can connect: " + canConnect + " | GattIsNull: " + (gatt == null) + " | CharIsNull: " + (ticketCharacteristic == null),
                    GateInfo.fromDto(connection)
                )

                if (writeRetry >= 3) {
                    connection.status = ConnectionStatus.DISCONNECTED_WITH_ERROR
                    DataLogger.getInstance().logConnection(
                        GattError.FAILED_TO_SEND_TICKET.logLevel,
                        connection,
                        GattError.FAILED_TO_SEND_TICKET.formattedString +
                                " | Reconnecting to beacon - max characteristic write retry reached: Company " +
                                connection.gateCompanyId + ", Device " + connection.gateDeviceId, null, null, null
                    )
                    timeoutTask?.cancel(true)
                    reconnect()
                    return
                }

                writeRetry++
                log.trace("transmitTicket() - Write to characteristic failed - Retry $writeRetry")
                // The handle is read again because disconnect on another thread may have cleared
                // it; null ends the attempt with a reconnect.
                val gatt = gatt
                if (gatt == null) {
                    log.trace("transmitTicket() - bluetoothGatt is null - Trying to reconnect")
                    timeoutTask?.cancel(true)
                    reconnect()
                    return
                }

                success = gatt.writeCharacteristic(characteristic)
            }

            // The stamp is taken only while none is pending, so ackDuration counts from the first
            // write even when the ticket was rewritten.
            if (firstWriteTime == null) {
                firstWriteTime = System.currentTimeMillis()
            }

            // Checked after the write, so the eleventh write (retryCount 10) is still sent before
            // giving up.
            if (retryCount >= 10) {
                log.trace("transmitTicket() - ACK no received yet after $retryCount tries - Returning")
                timeoutTask?.cancel(true)
                reconnect()
                return
            }

            val delay = if (retryCount == 0) 150L else 350L
            // An interrupted sleep ends the attempt with a reconnect.
            try {
                Thread.sleep(delay)
            } catch (e: InterruptedException) {
                timeoutTask?.cancel(true)
                reconnect()
                return
            }

            // A newer transmitTicket2 call owns the shared state now, so this loop leaves without
            // changing anything.
            if (generation != transmissionGeneration) {
                return
            }

            if (ackReceived) {
                // ackResendCounter records how many rewrites were needed, 0 when the first write
                // was acknowledged.
                connection.ackResendCounter = retryCount
                log.trace("transmitTicket() - ACK received, ticket sent successfully, ackResendCounter: $retryCount, ackDuration: ${connection.ackDuration}")
                // Only an ack that finds the guard inactive arms it and schedules its ResetTask
                // after TICKET_SEND_TIMEOUT; acks while it is active leave it alone.
                val debounceGuard = DebounceGuard.getInstance()
                if (!debounceGuard.active) {
                    debounceGuard.active = true
                    val resetExecutor = Executors.newSingleThreadScheduledExecutor()
                    resetExecutor.schedule(
                        DebounceGuard.ResetTask(),
                        TimeoutType.TICKET_SEND_TIMEOUT.msTimeout,
                        TimeUnit.MILLISECONDS
                    )
                    resetExecutor.shutdown()
                }
                DataLogger.getInstance().logEvent(
                    LogLevel.TRACE,
                    "Sent Ticket " + connection.gateCompanyId + ", " + connection.gateDeviceId, null
                )
                return
            }
            retryCount++
        }
    }

    /**
     * Reads company and device ids as hexadecimal pairs from an address of the form
     * GG:GG:CC:CC:DD:DD. Example: "00:03:00:2A:01:00" gives company 0x002A = 42 and device 0x0100
     * = 256; the type is UNKNOWN and the gateway URL is looked up by the decimal company id "42".
     */
    fun parseConnectionDto(raw: String): ConnectionDto {
        val dto = ConnectionDto()
        val parts = raw.split(":".toRegex())
        val companyBigInt = BigInteger(parts[2] + parts[3], 16)
        dto.gateCompanyId = companyBigInt.toInt()
        dto.gateDeviceId = BigInteger(parts[4] + parts[5], 16).toInt()
        dto.gateType = GateType.UNKNOWN
        dto.gatewayUrl = (gateService as PluginStateServiceImpl).getListenerLabel(companyBigInt.toString())
        return dto
    }

    /**
     * Ends a passage on a ticket rejection: it broadcasts the error naming the gate from the frame
     * (bytes 2-3 company, bytes 4-5 gate, through describeGate), logs DISCONNECTED with the state
     * service's current gate, marks the ack so a waiting transmission loop stops, and disconnects.
     */
    fun throwTicketError(data: ByteArray, error: MobileFlowError) {
        MobileFlowBroadcaster.broadcast(
            error,
            context,
            describeGate(
                DeviceAddressMapper.fromBytes(
                    data.copyOfRange(
                        2,
                        4
                    )
                ), DeviceAddressMapper.fromBytes(data.copyOfRange(4, 6))
            ) + " not ready when using GATT",
            "NO_LOG"
        )
        connection.status = ConnectionStatus.DISCONNECTED
        connection.responseTime = System.currentTimeMillis().toInt()
        val gateInfo = (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(null, null)
        DataLogger.getInstance().logConnection(
            error.logLevel,
            connection,
            error.formattedString,
            gateInfo.companyId,
            gateInfo.deviceId,
            gateInfo.gateType
        )
        markAckReceived()
        disconnect()
        passageInProgress = false
    }

    /**
     * Every 5 s posts an RSSI read of the current handle to the main looper; the first read that
     * finds a handle sets rssiActive. The timer keeps running while the handle is null and only
     * skips the read.
     */
    @SuppressLint("MissingPermission")
    fun startRssiPolling() {
        if (rssiActive) return
        rssiExecutor = Executors.newSingleThreadScheduledExecutor()
        rssiExecutor?.scheduleAtFixedRate({
            Handler(Looper.getMainLooper()).post {
                val bluetoothGatt = gatt
                if (bluetoothGatt != null) {
                    bluetoothGatt.readRemoteRssi()
                    rssiActive = true
                }
            }
        }, 0, 5000L, TimeUnit.MILLISECONDS)
    }

    /**
     * Every second, on the main looper, writes the single byte 0x07 without response to the ticket
     * characteristic; ticks with no handle or characteristic write nothing, and the first write
     * sets keepAliveActive.
     */
    @SuppressLint("MissingPermission")
    fun startKeepAlive() {
        if (keepAliveActive) return
        keepAliveExecutor = Executors.newSingleThreadScheduledExecutor()
        keepAliveExecutor?.scheduleAtFixedRate({
            Handler(Looper.getMainLooper()).post {
                val bluetoothGatt = gatt
                val targetCharacteristic = ticketCharacteristic

                if (bluetoothGatt == null || targetCharacteristic == null) return@post

                targetCharacteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                targetCharacteristic.value = byteArrayOf(0x07)
                bluetoothGatt.writeCharacteristic(targetCharacteristic)

                keepAliveActive = true
            }
        }, 0, 1L, TimeUnit.SECONDS)
    }

    /**
     * Marks the ticket as acknowledged and, when a write time is pending, stores the ack latency.
     * Example: first write at 20 000 and this call at 20 180 give ackDuration 180 ms. reconnect
     * and many gate reply branches call it to release a waiting transmission loop.
     */
    fun markAckReceived() {
        ackReceived = true
        firstWriteTime?.let {
            val duration = System.currentTimeMillis() - it
            firstWriteTime = null
            connection.ackDuration = duration
        }
    }

    @Synchronized
    fun restartTransmission() {
        // The new executor is handed to transmitTicket2, so a passage timeout shuts down this
        // executor. The ticket in use is written as its barcode.
        val executor = Executors.newSingleThreadExecutor()
        // With no ticket or barcode this is null, and the null is passed on to the write
        // unchanged.
        val ticketBytes = (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).ticket?.barcode?.toByteArray()
        executor.execute { transmitTicket2(executor, ticketBytes) }
    }
    // endregion

    // region PerAddressConnections

    /**
     * The per-address path: every gate antenna has its own GATT handle (BeaconGattCallback), kept
     * by its address "GG:GG:CC:CC:DD:DD"; its states, errors and replies go to the event callback
     * as GattEvents carrying the decimal company, device and GATT ids.
     */
    internal constructor(
        context: Context,
        timeouts: ActionDispatcher,
        connectionSettings: SdStaticConnectionSettings
    ) : this(context) {
        // The primary constructor has already set context and gateService; this one adds the
        // dispatcher used for delayed resends and the UUIDs that writeTicket resolves.
        this.timeouts = timeouts
        this.connectionSettings = connectionSettings
    }

    /**
     * Service and write characteristic UUIDs, parsed again by writeTicket on each call.
     */
    internal var connectionSettings = SdStaticConnectionSettings()
    /**
     * Dispatcher for delayed work; while it is null, TRIGGER_RESEND schedules no rewrite.
     */
    var timeouts: ActionDispatcher? = null
    /**
     * Receiver of GattEvents; post drops every event while it is unset.
     */
    private var eventCallback: ((GattEvent) -> Unit)? = null

    /**
     * Handles keyed by address; writeTicket and disconnect2 read them.
     */
    val gattByAddress = ConcurrentHashMap<String, BluetoothGatt>()
    /** Addresses whose notifications are on, ready for the ticket. */
    val connectedAddresses: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * TRIGGER_RESEND count per address; more than five ends the attempt.
     */
    val resendAttempts = ConcurrentHashMap<String, Int>()
    /**
     * Ticket to write per address, stored by sendTicket and dropped when the address reports
     * DISCONNECTED.
     */
    internal val ticketsByAddress = ConcurrentHashMap<String, SendTicketData>()

    fun setEventCallback(callback: (GattEvent) -> Unit) {
        eventCallback = callback
    }

    /**
     * Splits the address into three hex pairs and passes them in decimal as (company, device, gatt
     * id) to the event builder. Example: "00:03:00:2A:01:00" gives gatt id "3", company "42",
     * device "256". Fewer than six parts or non-hex parts throw RuntimeExceptions, which post
     * GattEvent.UnknownError instead.
     */
    private fun post(address: String, event: (String, String, String) -> GattEvent) {
        val parts = address.split(":")
        val ids = try {
            listOf(parts[0] + parts[1], parts[2] + parts[3], parts[4] + parts[5]).map { BigInteger(it, 16).toString() }
        } catch (e: RuntimeException) {
            null
        }
        eventCallback?.invoke(if (ids == null) GattEvent.UnknownError else event(ids[1], ids[2], ids[0]))
    }

    /**
     * Maps a state to zero, one or two lifecycle events and posts each with the address's ids.
     * READY_FOR_TICKET_TRANSMISSION also marks the address ready for writeTicket, DISCONNECTED
     * drops its stored ticket, and TRIGGER_RESEND rewrites or gives up without posting a lifecycle
     * event.
     */
    fun postState(address: String, state: ConnectionState) {
        val events = when (state) {
            ConnectionState.CONNECTING -> listOf(GattConnectionLifecycleEvent.EventEntryScan)
            ConnectionState.CONNECTED -> listOf(GattConnectionLifecycleEvent.EventEntryConnected, GattConnectionLifecycleEvent.EventConnected)
            ConnectionState.DISCOVERED -> listOf(GattConnectionLifecycleEvent.EventServicesDiscovered)
            ConnectionState.READY_FOR_TICKET_TRANSMISSION -> {
                connectedAddresses.add(address)
                listOf(GattConnectionLifecycleEvent.EventConnectionEstablished)
            }
            ConnectionState.TICKET_WRITTEN -> listOf(GattConnectionLifecycleEvent.EventTicketSent)
            ConnectionState.DISCONNECTED -> {
                ticketsByAddress.remove(address)
                listOf(GattConnectionLifecycleEvent.EventDisconnected)
            }
            ConnectionState.TRIGGER_RESEND -> {
                // The gate asks for the ticket again after a transmission error; the sixth request
                // since connecting ends the attempt.
                val attempts = (resendAttempts[address] ?: 0) + 1
                // Requests one to five schedule writeTicket 100 ms later under the key
                // RESEND/<address>.
                resendAttempts[address] = attempts
                if (attempts > 5) {
                    postError(address, ConnectionError.TICKET_WRITING_FAILED)
                    disconnect2(address)
                } else {
                    timeouts?.dispatchDelayed("RESEND/$address", 100L) { writeTicket(address) }
                }
                emptyList()
            }
            ConnectionState.DISCOVERING, ConnectionState.DISCONNECTING -> emptyList()
        }
        log.trace("postState($address, $state)")
        events.forEach { event -> post(address) { c, d, g -> GattEvent.GattLifeCycleEvent(c, d, g, event) } }
    }

    fun postError(address: String, error: ConnectionError) {
        log.trace("postError($address, $error)")
        // ALREADY_CONNECTED returns without posting; each other error becomes its lifecycle error
        // for the address.
        val lifecycleError = when (error) {
            ConnectionError.ALREADY_CONNECTED -> return
            ConnectionError.CONNECTION_FAILED -> GattConnectionLifecycleError.ErrorConnectionCallback
            ConnectionError.SERVICE_DISCOVERY_FAILED -> GattConnectionLifecycleError.ErrorDiscoveringServices
            ConnectionError.TICKET_WRITING_FAILED -> GattConnectionLifecycleError.ErrorWritingCharacteristic
        }
        post(address) { c, d, g -> GattEvent.GattLifeCycleError(c, d, g, lifecycleError) }
    }

    fun postResponse(address: String, response: DeviceResponse) {
        // Wraps a decoded gate reply as a GattResponse carrying the address's ids.
        post(address) { c, d, g -> GattEvent.GattResponse(c, d, g, response) }
    }

    /** Sends the ticket to the antenna that the data names, once its connection is ready. */
    internal fun sendTicket(data: SendTicketData) {
        // The ticket is stored before writing, so when the link is not ready writeTicket posts an
        // error but the ticket stays until DISCONNECTED, and a later resend can still write it.
        val address = DeviceAddressMapper.macAddressFromIds(data.companyId, data.deviceId, data.gattBeaconId)
        ticketsByAddress[address] = data
        writeTicket(address)
    }

    /**
     * The ticket frame: flags, session id (two bytes), evaluation and disconnect thresholds (one
     * signed byte each), then the ticket id in UTF-8.
     */
    @SuppressLint("MissingPermission")
    fun writeTicket(address: String) {
        // With no stored ticket it returns silently; a missing handle, service, characteristic or
        // ready mark posts TICKET_WRITING_FAILED.
        val data = ticketsByAddress[address] ?: return
        val gatt = gattByAddress[address]
        val characteristic = gatt?.getService(UUID.fromString(connectionSettings.serviceUuid))
            ?.getCharacteristic(UUID.fromString(connectionSettings.writeCharacteristicUuid))
        if (gatt == null || characteristic == null || address !in connectedAddresses) {
            postError(address, ConnectionError.TICKET_WRITING_FAILED)
            return
        }
        // Example: flags 1, session id 300 (0x012C), thresholds -70 and -80, ticket id "AB" give
        // 01 01 2C BA B0 41 42; toByte keeps only the low eight bits of each value.
        val frame = byteArrayOf(
            data.flags, (data.sessionId.id shr 8).toByte(), data.sessionId.id.toByte(),
            data.evaluationThreshold.toByte(), data.disconnectThreshold.toByte()
        ) + data.ticketId.toByteArray()
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        characteristic.setValue(frame)
        // true means the write was started, not that the gate read it; gate replies are decoded by
        // handleGattResponse2.
        if (gatt.writeCharacteristic(characteristic)) {
            postState(address, ConnectionState.TICKET_WRITTEN)
        } else {
            postError(address, ConnectionError.TICKET_WRITING_FAILED)
        }
    }

    /** Drops the antenna's connection; BeaconGattCallback closes it once disconnected. */
    @SuppressLint("MissingPermission")
    fun disconnect2(address: String) {
        gattByAddress[address]?.disconnect()
    }


    companion object {
        val log = Logger.create("GattConnectionServiceImpl")

        /**
         * Names a gate from two hexadecimal strings, B as gate and A as company; padding to 16
         * binary digits and reading them back leaves the values unchanged. Example: A "002A" and B
         * "0100" give "Gate: 256, CID: 42"; a string that is not hexadecimal gives "Gate:
         * unknown".
         */
        @JvmStatic
        fun describeGate(hexA: String, hexB: String): String {
            return try {
                val parsedA = BigInteger(hexA, 16)
                val parsedB = BigInteger(hexB, 16)
                val hexDigits = DeviceAddressMapper.digits
                var binA = parsedA.toString(2)
                while (binA.length < 16) binA = "0$binA"
                var binB = parsedB.toString(2)
                while (binB.length < 16) binB = "0$binB"
                "Gate: " + BigInteger(binB, 2).toString(10) + ", CID: " + BigInteger(binA, 2).toString(10)
            } catch (e: NumberFormatException) {
                "Gate: unknown"
            }
        }

        @JvmField
        var instance: GattConnectionManager? = null

        /**
         * The per-address path's reading of a gate frame, in handleGateResponse's layout: 'r'
         * codes 0 ack, 1 ticket valid, 2 passage completed, 3 and 4 the reader's RSSI evaluation
         * passed or failed (byte 7 the RSSI it read); 'e' codes the gate's errors, 4 (transmission
         * error) asking for the ticket again. The reply is posted for the gatt's address.
         */
        @JvmStatic
        fun handleGattResponse2(manager: GattConnectionManager, gatt: BluetoothGatt, data: ByteArray?) {
            // Null data and frames of six bytes or fewer fall through to UnknownResponse. The RSSI
            // is byte 7 as a signed byte, so 0xC4 gives -60, and it is null for a seven-byte
            // frame.
            val frame = data?.takeIf { it.size > 6 }
            val rssi = if (frame != null && frame.size > 7) frame[7].toInt() else null
            val response = when (frame?.get(0)?.toInt()) {
                114 -> when (frame!![6].toInt()) {
                    0 -> DeviceResponse.Acknowledged
                    1 -> DeviceResponse.TicketValid
                    2 -> DeviceResponse.GateAccessCompleted
                    3 -> DeviceResponse.ThresholdEvaluationPassed(rssi)
                    4 -> DeviceResponse.ThresholdEvaluationFailed(rssi)
                    else -> null
                }
                101 -> when (frame!![6].toInt()) {
                    0 -> DeviceResponse.GateInUse
                    1 -> DeviceResponse.TicketInvalid
                    2 -> DeviceResponse.ConnectionRemoved
                    3 -> DeviceResponse.PassageTimeout
                    // Code 4 posts TRIGGER_RESEND for this address and returns without running a
                    // DeviceStateAction.
                    4 -> return manager.postState(gatt.device.address, ConnectionState.TRIGGER_RESEND)
                    5 -> DeviceResponse.RfidDetected
                    6 -> DeviceResponse.AreaFull
                    7 -> DeviceResponse.WrongLocation
                    8 -> DeviceResponse.WrongTime
                    9 -> DeviceResponse.Blocked
                    10 -> DeviceResponse.DoubleUsage
                    11 -> DeviceResponse.Expired
                    12 -> DeviceResponse.TooLessRemainingValue
                    13 -> DeviceResponse.TicketUnknown
                    14 -> DeviceResponse.TicketInvalidHereNow
                    else -> null
                }
                else -> null
            } ?: DeviceResponse.UnknownResponse(data?.let { DeviceAddressMapper.fromBytes(it) })
            DeviceStateAction(manager, gatt, response)()
        }

        /**
         * Handles a reply frame of the single-handle path: byte 0 picks the kind, byte 6 the code,
         * bytes 2-5 name the gate. Most branches call markAckReceived so a waiting transmitTicket2
         * loop stops; ack, ticket valid and gate in use keep the link, transmission error below
         * the limit and RFID rewrite the ticket, and the other codes disconnect.
         */
        @JvmStatic
        fun handleGateResponse(manager: GattConnectionManager, data: ByteArray) {
            // Example: 'r' code 0 gives false; 'r' code 1 and every 'e' code give true.
            manager.ticketResponse =
                data.size > 6 && ((data[0].toInt() == 114 && data[6].toInt() != 0) || data[0].toInt() == 101)

            if (data.size > 6) {
                // 114 ('r') is a regular gate response, 101 ('e') a gate error; byte 6 holds the code
                when (data[0].toInt()) {
                    114 -> {
                        when (data[6].toInt()) {
                            0 -> {
                                log.trace("throwGateEvent() - Acknowledged.")
                                manager.markAckReceived()
                            }

                            1 -> {
                                log.trace("throwGateEvent() - Ticket valid.")
                                // A valid-ticket frame may carry a passage duration in bytes 7-8,
                                // read as a hexadecimal number of seconds; a shorter frame clears
                                // any earlier value.
                                if (data.size >= 9) {
                                    val durationBytes = data.copyOfRange(7, 9)
                                    manager.passageDurationSeconds = DeviceAddressMapper.fromBytes(durationBytes).toBigInteger(16)
                                } else {
                                    manager.passageDurationSeconds = null
                                }

                                // Start timer when ticket is deemed valid
                                manager.passageStartTime = System.currentTimeMillis()

                                DataLogger.getInstance().logEvent(
                                    InfoEvent.TICKET_VALID.logLevel,
                                    InfoEvent.TICKET_VALID.formattedString,
                                    (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(
                                        null,
                                        null
                                    )
                                )
                                MobileFlowBroadcaster.broadcast(MobileFlowEvent.TICKET_VALID, manager.context)
                                manager.connection.responseTime = System.currentTimeMillis().toInt()
                                manager.markAckReceived()

                                GateRegistry.getInstance().resetRssiQueues()
                            }

                            2 -> {
                                log.trace("throwGateEvent() - Passage completed.")
                                // Example: a stored duration of 0x001E gives a reconnect timeout
                                // of 30 s and is then cleared; no duration, or zero, passes null
                                // instead.
                                if (manager.passageDurationSeconds == null || manager.passageDurationSeconds!!.toInt() <= 0) {
                                    (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).scheduleReconnectTimeout(null)
                                } else {
                                    (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).scheduleReconnectTimeout(
                                        Duration.ofSeconds(manager.passageDurationSeconds!!.toLong()))
                                    manager.passageDurationSeconds = null
                                }
                                MobileFlowBroadcaster.broadcast(MobileFlowEvent.GATE_ACCESS_COMPLETED, manager.context)
                                manager.connection.status = ConnectionStatus.DISCONNECTED_WITH_PASSAGE
                                // Passage duration runs from the stamp taken at the valid-ticket
                                // reply to this reply.
                                manager.connection.passageDuration = (System.currentTimeMillis() - manager.passageStartTime).toInt()
                                val gateInfo = (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(
                                    null,
                                    null
                                )
                                DataLogger.getInstance().logConnection(
                                    InfoEvent.GATE_ACCESS_COMPLETED.logLevel,
                                    manager.connection,
                                    InfoEvent.GATE_ACCESS_COMPLETED.formattedString,
                                    gateInfo.companyId,
                                    gateInfo.deviceId,
                                    gateInfo.gateType
                                )

                                // After a completed passage the next not-reachable reply is silent
                                // again.
                                manager.gateNotReachableReported = true
                                manager.passageInProgress = false
                                manager.markAckReceived()
                                manager.disconnect()

                                GateRegistry.getInstance().resetRssiQueues()
                            }

                            else -> {
                                // Unknown 'r' codes log and disconnect without marking the ack.
                                DataLogger.getInstance().logEvent(
                                    LogLevel.TRACE,
                                    "Unknown response code " + manager.connection.gateCompanyId + ", " + manager.connection.gateDeviceId, null
                                )
                                manager.disconnect()
                            }
                        }
                    }

                    101 -> {
                        when (data[6].toInt()) {
                            0 -> {
                                // The gate is busy: the passage ends but the link is kept, and the
                                // ack mark stops the rewriting.
                                log.trace("throwGateEvent() - Gate not ready.")
                                MobileFlowBroadcaster.broadcast(MobileFlowEvent.GATE_IN_USE, manager.context)
                                manager.passageInProgress = false
                                DataLogger.getInstance().logEvent(
                                    InfoEvent.GATE_IN_USE.logLevel, InfoEvent.GATE_IN_USE.formattedString,
                                    (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(null, null)
                                )
                                manager.markAckReceived()
                            }

                            1 -> {
                                log.trace("throwGateEvent() - Ticket invalid.")
                                manager.throwTicketError(data, MobileFlowError.TICKET_INVALID)
                            }

                            2 -> {
                                log.trace("throwGateEvent() - Gate not reachable.")
                                if (!manager.gateNotReachableReported) {
                                    MobileFlowBroadcaster.broadcast(
                                        MobileFlowError.TICKET_TRANSMISSION_ERROR,
                                        manager.context,
                                        describeGate(
                                            DeviceAddressMapper.fromBytes(
                                                data.copyOfRange(
                                                    2,
                                                    4
                                                )
                                            ), DeviceAddressMapper.fromBytes(
                                                data.copyOfRange(
                                                    4,
                                                    6
                                                )
                                            )
                                        ) + " not ready when using GATT",
                                        "NO_LOG"
                                    )
                                    manager.connection.status = ConnectionStatus.DISCONNECTED
                                    manager.connection.responseTime = System.currentTimeMillis().toInt()
                                    manager.gateNotReachableReported = true
                                } else {
                                    manager.gateNotReachableReported = false
                                }

                                manager.passageInProgress = false
                                val gateInfo = (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(
                                    null,
                                    null
                                )
                                DataLogger.getInstance().logConnection(
                                    GattError.GATE_NOT_REACHABLE.logLevel,
                                    manager.connection,
                                    GattError.GATE_NOT_REACHABLE.formattedString,
                                    gateInfo.companyId,
                                    gateInfo.deviceId,
                                    gateInfo.gateType
                                )
                                manager.markAckReceived()
                                manager.disconnect()
                            }

                            3 -> {
                                log.trace("throwGateEvent() - Passage timeout.")
                                MobileFlowBroadcaster.broadcast(MobileFlowError.PASSAGE_TIMEOUT, manager.context, "NO_LOG")
                                manager.connection.status = ConnectionStatus.DISCONNECTED
                                val gateInfo = (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(
                                    null,
                                    null
                                )
                                DataLogger.getInstance().logConnection(
                                    MobileFlowError.PASSAGE_TIMEOUT.logLevel,
                                    manager.connection,
                                    MobileFlowError.PASSAGE_TIMEOUT.formattedString,
                                    gateInfo.companyId,
                                    gateInfo.deviceId,
                                    gateInfo.gateType
                                )
                                manager.markAckReceived()
                                manager.disconnect()
                            }

                            4 -> {
                                // Example: the first five code 4 replies each rewrite the ticket
                                // through restartTransmission; the sixth broadcasts
                                // TICKET_TRANSMISSION_ERROR and disconnects, and disconnect resets
                                // the count to 0.
                                manager.transmissionErrorCount += 1
                                log.trace("Transmission error (count: " + manager.transmissionErrorCount + ")")
                                if (manager.transmissionErrorCount > 5) {
                                    MobileFlowBroadcaster.broadcast(MobileFlowError.TICKET_TRANSMISSION_ERROR, manager.context, "NO_LOG")
                                    manager.connection.status = ConnectionStatus.DISCONNECTED_WITH_ERROR
                                    manager.connection.responseTime = System.currentTimeMillis().toInt()
                                    val gateInfo = (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(
                                        null,
                                        null
                                    )
                                    DataLogger.getInstance().logConnection(
                                        MobileFlowError.TICKET_TRANSMISSION_ERROR.logLevel,
                                        manager.connection,
                                        MobileFlowError.TICKET_TRANSMISSION_ERROR.formattedString,
                                        gateInfo.companyId,
                                        gateInfo.deviceId,
                                        gateInfo.gateType
                                    )
                                    manager.markAckReceived()
                                    manager.disconnect()
                                } else {
                                    DataLogger.getInstance().logEvent(
                                        GattError.TICKET_TRANSMISSION_ERROR.logLevel,
                                        GattError.TICKET_TRANSMISSION_ERROR.formattedString,
                                        (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(null, null)
                                    )
                                    // The previous loop then exits through its ack check or, once
                                    // the new call has started, through its generation check.
                                    manager.markAckReceived()
                                    manager.restartTransmission()
                                }
                            }

                            5 -> {
                                log.trace("throwGateEvent() - RFID detected.")
                                MobileFlowBroadcaster.broadcast(MobileFlowError.RFID_DETECTED, manager.context, "NO_LOG")
                                manager.connection.responseTime = System.currentTimeMillis().toInt()
                                DataLogger.getInstance().logEvent(
                                    MobileFlowError.RFID_DETECTED.logLevel, MobileFlowError.RFID_DETECTED.formattedString,
                                    (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(null, null)
                                )
                                // The RFID detection is reported and the ticket rewritten on a new
                                // transmission, keeping the link.
                                manager.markAckReceived()
                                manager.restartTransmission()
                            }

                            6 -> {
                                // Codes 6 to 14 are ticket-check rejections, each handled by
                                // throwTicketError with its own error.
                                log.trace("throwGateEvent() - Ticket invalid - TICKET_CHECK_ERROR_AREA_FULL")
                                manager.throwTicketError(data, MobileFlowError.TICKET_CHECK_ERROR_AREA_FULL)
                            }
                            7 -> {
                                log.trace("throwGateEvent() - Ticket invalid - TICKET_CHECK_ERROR_WRONG_LOCATION")
                                manager.throwTicketError(data, MobileFlowError.TICKET_CHECK_ERROR_WRONG_LOCATION)
                            }
                            8 -> {
                                log.trace("throwGateEvent() - Ticket invalid - TICKET_CHECK_ERROR_WRONG_TIME")
                                manager.throwTicketError(data, MobileFlowError.TICKET_CHECK_ERROR_WRONG_TIME)
                            }
                            9 -> {
                                log.trace("throwGateEvent() - Ticket invalid - TICKET_CHECK_ERROR_BLOCKED")
                                manager.throwTicketError(data, MobileFlowError.TICKET_CHECK_ERROR_BLOCKED)
                            }
                            10 -> {
                                log.trace("throwGateEvent() - Ticket invalid - TICKET_CHECK_ERROR_DOUBLE_USAGE")
                                manager.throwTicketError(data, MobileFlowError.TICKET_CHECK_ERROR_DOUBLE_USAGE)
                            }
                            11 -> {
                                log.trace("throwGateEvent() - Ticket invalid - TICKET_CHECK_ERROR_EXPIRED")
                                manager.throwTicketError(data, MobileFlowError.TICKET_CHECK_ERROR_EXPIRED)
                            }
                            12 -> {
                                log.trace("throwGateEvent() - Ticket invalid - TICKET_CHECK_ERROR_TOO_LESS_REMAINING_VALUE")
                                manager.throwTicketError(data, MobileFlowError.TICKET_CHECK_ERROR_TOO_LESS_REMAINING_VALUE)
                            }
                            13 -> {
                                log.trace("throwGateEvent() - Ticket invalid - TICKET_CHECK_ERROR_TICKET_UNKNOWN")
                                manager.throwTicketError(data, MobileFlowError.TICKET_CHECK_ERROR_TICKET_UNKNOWN)
                            }
                            14 -> {
                                log.trace("throwGateEvent() - Ticket invalid - TICKET_CHECK_ERROR_TICKET_INVALID_HERE_NOW")
                                manager.throwTicketError(data, MobileFlowError.TICKET_CHECK_ERROR_TICKET_INVALID_HERE_NOW)
                            }

                            else -> {
                                // Unknown 'e' codes log and disconnect without marking the ack.
                                DataLogger.getInstance().logEvent(
                                    LogLevel.TRACE,
                                    "Unknown response code " + manager.connection.gateCompanyId + ", " + manager.connection.gateDeviceId, null
                                )
                                manager.disconnect()
                            }
                        }
                    }

                    else -> {
                        // A frame of any other kind drops the link first and then logs.
                        manager.disconnect()
                        DataLogger.getInstance().logEvent(
                            LogLevel.TRACE,
                            "Unknown response " + manager.connection.gateCompanyId + ", " + manager.connection.gateDeviceId, null
                        )
                    }
                }
            } else {
                // Frames of six bytes or fewer hold no code; they are reported as a transmission
                // error and the link is dropped.
                MobileFlowBroadcaster.broadcast(MobileFlowError.TICKET_TRANSMISSION_ERROR, manager.context)
                manager.disconnect()
            }
        }
    }
}
