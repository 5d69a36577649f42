/*
 * Turns events from the GATT gateway into bookkeeping on the shared GattConnectionService:
 * per-antenna connection records keyed by Triple(companyId, deviceId, gattId), gate-level key sets
 * keyed by GateId(companyId, deviceId), and named tasks in its timeoutManager. Lifecycle events
 * drive the send phase: entry scan arms a 1.5 s connection timeout, EventConnected dispatches it,
 * an established connection sends the ticket, and a sent ticket arms a 4 s reader-evaluation
 * timeout. Device responses then take over: a passed threshold evaluation arms a 3 s response
 * timeout, and most ticket outcomes dispatch that id, log or broadcast the result and call
 * markTicketSent. Each timeout id must be built the same way in the branch that arms it and in the
 * branch that dispatches it.
 */
package app.connection

import app.connection.GattConnectionService.Companion.logTransmissionError
import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.enums.InfoEvent
import com.evberel.mobileflow_plugin.enums.LogLevel
import com.evberel.mobileflow_plugin.enums.MobileFlowError
import com.evberel.mobileflow_plugin.enums.MobileFlowEvent
import gateway.DeviceResponse
import gateway.GateId
import gateway.GattConnectionLifecycleError
import gateway.GattConnectionLifecycleEvent
import gateway.GattEvent
import gateway.SendTicketData
import gateway.SessionId

/**
 * Holds no state of its own beyond the manager reference; every map, key set and timer it reads or
 * changes belongs to manager.
 */
class GattEventHandler(private val manager: GattConnectionService) : (GattEvent) -> Unit {
    /**
     * Unpacks each event variant's ids and payload into a dedicated handler; UnknownError is
     * matched as a single value and only logged at debug level.
     */
    override fun invoke(event: GattEvent) {
        when (event) {
            is GattEvent.GattResponse -> handleGattResponse(
                event.companyId,
                event.deviceId,
                event.gattId,
                event.response
            )

            is GattEvent.GattLifeCycleEvent -> handleLifeCycleEvent(
                event.companyId,
                event.deviceId,
                event.gattId,
                event.gattConnectionLifeCycleEvent
            )

            is GattEvent.GattLifeCycleError -> handleLifeCycleError(
                event.companyId,
                event.deviceId,
                event.gattId,
                event.gattConnectionLifeCycleError
            )

            GattEvent.UnknownError -> manager.logger.debug("SdGattManager#setEventCallback received UnknownError")
        }
    }

    /**
     * Reacts to a decoded device response for one antenna. Most outcome branches first dispatch
     * the response-timeout id that the ThresholdEvaluationPassed branch armed with a 3 s
     * TicketResponseTimeoutTask; Acknowledged, ConnectionRemoved and the two threshold branches do
     * not.
     */
    private fun handleGattResponse(
        companyId: String,
        deviceId: String,
        gattId: String,
        response: DeviceResponse
    ) {
        manager.logger.debug(
            "handleGattResponse(companyId: $companyId, deviceId: $deviceId, gattId: $gattId) received $response"
        )
        // Gate-level key without gattId, so all antennas of one gate share the same entries in
        // finishedKeys, pendingKeys and connectionKeys.
        val gate = GateId((companyId), deviceId)

        when (response) {
            is DeviceResponse.Acknowledged -> {
                // Acknowledged only stamps ackTimestamp on this antenna's record; no timer, log
                // event or broadcast is touched.
                GattConnectionService.updateEntry(manager.deviceConnectionMap,
                    Triple(companyId, deviceId, gattId), AckTimestampUpdater.instance
                )
            }

            is DeviceResponse.TicketValid -> {
                // A valid ticket answers the request, so the 3 s response timeout for this antenna
                // is dispatched before anything else.
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                // The same RSSI queue reset runs again on GateAccessCompleted.
                GateRegistry.getInstance().resetRssiQueues()
                // Arms a 15 s PassageTimeoutTask under a literal id; GateAccessCompleted
                // dispatches the identical string, so both must change together, e.g. company c1,
                // device d7, antenna 0 gives PASSAGE_TIMEOUT/c1/d7/0.
                manager.timeoutManager.dispatchDelayed(
                    "PASSAGE_TIMEOUT/$companyId/$deviceId/$gattId",
                    15000L,
                    PassageTimeoutTask(manager, companyId, deviceId, gattId)
                )
                // Stamps the validation response time on this antenna's record; this branch does
                // not call markTicketSent.
                GattConnectionService.updateEntry(manager.deviceConnectionMap, Triple(companyId, deviceId, gattId), TicketValidationTimestampUpdater.instance)
                DataLogger.getInstance().logEvent(
                    InfoEvent.TICKET_VALID.logLevel,
                    InfoEvent.TICKET_VALID.formattedString,
                    PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId),
                )
                MobileFlowBroadcaster.broadcast(MobileFlowEvent.TICKET_VALID, MobileFlowPlugin.getContext())
            }

            is DeviceResponse.GateAccessCompleted -> {
                // Dispatches the passage timeout armed in the TicketValid branch and then the
                // response timeout for this antenna.
                manager.timeoutManager.dispatch("PASSAGE_TIMEOUT/$companyId/$deviceId/$gattId")
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                GateRegistry.getInstance().resetRssiQueues()
                // Passes a null record and looks up the plugin connection three times for its
                // companyId, deviceId and gateType, unlike EventDisconnected, which passes the
                // antenna's own record.
                DataLogger.getInstance().logConnection(
                    InfoEvent.GATE_ACCESS_COMPLETED.logLevel,
                    null,
                    InfoEvent.GATE_ACCESS_COMPLETED.formattedString,
                    PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId).companyId,
                    PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId).deviceId,
                    PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId).gateType
                )
                MobileFlowBroadcaster.broadcast(MobileFlowEvent.GATE_ACCESS_COMPLETED, MobileFlowPlugin.getContext())
                // Only this branch passes false to markTicketSent; every other call in this
                // handler passes true.
                manager.markTicketSent(false, companyId, deviceId, gattId)
            }

            is DeviceResponse.GateInUse -> {
                // Gate in use is logged as an info event and broadcast as a MobileFlowEvent rather
                // than an error, yet still ends with markTicketSent(true).
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                DataLogger.getInstance().logEvent(
                    InfoEvent.GATE_IN_USE.logLevel,
                    InfoEvent.GATE_IN_USE.formattedString,
                    PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId)
                )
                MobileFlowBroadcaster.broadcast(MobileFlowEvent.GATE_IN_USE, MobileFlowPlugin.getContext())
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.TicketInvalid -> {
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                // An invalid ticket is broadcast directly as a MobileFlowError instead of going
                // through logTransmissionError.
                MobileFlowBroadcaster.broadcast(MobileFlowError.TICKET_INVALID, MobileFlowPlugin.getContext())
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.PassageTimeout -> {
                // From here the ticket-check failures share one shape: dispatch the response
                // timeout, report their specific MobileFlowError through logTransmissionError,
                // then call markTicketSent(true).
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                logTransmissionError(companyId, deviceId, MobileFlowError.PASSAGE_TIMEOUT)
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.RfidDetected -> {
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                logTransmissionError(companyId, deviceId, MobileFlowError.RFID_DETECTED)
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.ConnectionRemoved -> {
                // Removes the gate-level key, so it applies to every antenna of the gate; this
                // branch dispatches no response timeout.
                manager.connectionKeys.remove(gate)
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.AreaFull -> {
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                logTransmissionError(companyId, deviceId, MobileFlowError.TICKET_CHECK_ERROR_AREA_FULL)
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.Blocked -> {
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                logTransmissionError(companyId, deviceId, MobileFlowError.TICKET_CHECK_ERROR_BLOCKED)
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.DoubleUsage -> {
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                logTransmissionError(companyId, deviceId, MobileFlowError.TICKET_CHECK_ERROR_DOUBLE_USAGE)
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.Expired -> {
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                logTransmissionError(companyId, deviceId, MobileFlowError.TICKET_CHECK_ERROR_EXPIRED)
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.TicketInvalidHereNow -> {
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                logTransmissionError(companyId, deviceId, MobileFlowError.TICKET_CHECK_ERROR_TICKET_INVALID_HERE_NOW)
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.TicketUnknown -> {
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                logTransmissionError(companyId, deviceId, MobileFlowError.TICKET_CHECK_ERROR_TICKET_UNKNOWN)
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.TooLessRemainingValue -> {
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                logTransmissionError(companyId, deviceId, MobileFlowError.TICKET_CHECK_ERROR_TOO_LESS_REMAINING_VALUE)
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.WrongLocation -> {
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                logTransmissionError(companyId, deviceId, MobileFlowError.TICKET_CHECK_ERROR_WRONG_LOCATION)
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.WrongTime -> {
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                logTransmissionError(companyId, deviceId, MobileFlowError.TICKET_CHECK_ERROR_WRONG_TIME)
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.UnknownResponse -> {
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
                // Logs the raw hex of the unrecognised response at ERROR with a null record; no
                // broadcast is sent for it.
                DataLogger.getInstance().logConnection(
                    LogLevel.ERROR,
                    null,
                    "GATTResponse: Received invalid response ${response.hexStringResponse}",
                    PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId).companyId,
                    PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId).deviceId,
                    PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId).gateType
                )
                manager.markTicketSent(true, companyId, deviceId, gattId)
            }

            is DeviceResponse.ThresholdEvaluationPassed -> {
                // Only the first passed evaluation of a gate triggers the access
                if (gate !in manager.finishedKeys) {
                    // Vibration, both timeout dispatches, the 3 s timer and the
                    // GATE_ACCESS_TRIGGERED broadcast all run at most once per gate while it stays
                    // in finishedKeys.
                    NotificationHelper.vibrate(MobileFlowPlugin.getContext())
                    // These ids use the literal gattIds "0" and "22", not this event's gattId, so
                    // they only match the ids EventTicketSent armed for antennas whose gattId is
                    // exactly one of those two strings.
                    manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.readerEvaluationTimeoutId(companyId, deviceId, "0"))
                    manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.readerEvaluationTimeoutId(companyId, deviceId, "22"))
                    // Arms the 3 s response timeout under this antenna's gattId; the outcome
                    // branches above dispatch the same id when the gate answers.
                    manager.timeoutManager.dispatchDelayed(
                        GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId),
                        3000L,
                        TicketResponseTimeoutTask(manager, companyId, deviceId, gattId)
                    )
                    DataLogger.getInstance().logEvent(
                        InfoEvent.GATE_ACCESS_TRIGGERED.logLevel,
                        "${InfoEvent.GATE_ACCESS_TRIGGERED.formattedString} | antenna id $gattId | ${
                            PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId).statusText
                        }",
                        PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId)
                    )
                    MobileFlowBroadcaster.broadcast(MobileFlowEvent.GATE_ACCESS_TRIGGERED, MobileFlowPlugin.getContext())
                }
                // Added after the check, so a later pass for the same gate, from this or another
                // antenna, skips the block above.
                manager.finishedKeys.add(gate)
                // Being in pendingKeys makes a later ErrorConnectionCallback for this gate call
                // markTicketSent(true) instead of being logged as a connection failure.
                manager.pendingKeys.add(gate)

                // Logged on every pass, repeats included; a null threshold is printed as -127.
                DataLogger.getInstance().logEvent(
                    LogLevel.INFO,
                    "ThresholdEvaluationPassed | gattId: $gattId | evaluationThreshold: ${manager.connectionSettings.getParameters().algorithmParameter.evaluationThreshold} | readerEvaluationRssi: ${response.threshold ?: -127}",
                    PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId)
                )
            }
            is DeviceResponse.ThresholdEvaluationFailed -> {
                // A failed evaluation only logs at WARNING; no timers, key sets or broadcasts
                // change.
                DataLogger.getInstance().logEvent(
                    LogLevel.WARNING,
                    "ThresholdEvaluationFailed | gattId: $gattId | evaluationThreshold: ${manager.connectionSettings.getParameters().algorithmParameter.evaluationThreshold} | readerEvaluationRssi: ${response.threshold ?: -127}",
                    PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId)
                )
            }
        }
    }

    /**
     * Advances the antenna's record through its connection phases by stamping timestamps, and arms
     * or dispatches the connection and reader-evaluation timers.
     */
    private fun handleLifeCycleEvent(
        companyId: String,
        deviceId: String,
        gattId: String,
        state: GattConnectionLifecycleEvent
    ) {
        // Used here only to look up the gate's session id for sendTicket.
        val gate = GateId((companyId), deviceId)

        manager.logger.debug(
            "handleLifeCycleEvent(companyId: $companyId, deviceId: $deviceId, gattId: $gattId) received $state"
        )
        when (state) {
            GattConnectionLifecycleEvent.EventEntryScan -> {
                // Stamps the scan time and arms a 1.5 s GattTimeoutTask under gattConnectionId;
                // EventConnected, EventDisconnected and ErrorConnectionCallback dispatch this same
                // id.
                GattConnectionService.updateEntry(manager.deviceConnectionMap, Triple(companyId, deviceId, gattId), StampScanTimestamp)
                manager.timeoutManager.dispatchDelayed(
                    GattConnectionService.ConnectionKeys.gattConnectionId(companyId, deviceId, gattId),
                    1500L,
                    GattTimeoutTask(manager, companyId, deviceId, gattId)
                )
            }

            GattConnectionLifecycleEvent.EventEntryConnected -> {
                // Stamps the connected time without touching the timer, which is dispatched only
                // at EventConnected.
                GattConnectionService.updateEntry(manager.deviceConnectionMap, Triple(companyId, deviceId, gattId), StampConnectedTimestamp)
            }

            GattConnectionLifecycleEvent.EventConnected -> {
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.gattConnectionId(companyId, deviceId, gattId))
            }

            GattConnectionLifecycleEvent.EventConnectionEstablished -> {
                GattConnectionService.updateEntry(manager.deviceConnectionMap,
                    Triple(companyId, deviceId, gattId), StampEstablishedTimestamp
                )
                DataLogger.getInstance().logConnectionReadyForTicketTransmission(
                    PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId).gateType,
                    companyId,
                    deviceId,
                    " | antenna id $gattId",
                )
                // Sends the ticket with the gate's session id, or SessionId(0) when stateByKey has
                // no entry, and the manager's pendingId; error() throws IllegalStateException if
                // pendingId is null, so it must be set before any antenna reaches this phase. Both
                // thresholds are read from connectionSettings at send time.
                manager.gattManager.sendTicket(
                    SendTicketData(companyId, deviceId, gattId,
                    manager.stateByKey.getOrDefault(gate, SessionId(0)),
                    manager.pendingId ?: error("Must not be null at this point"),
                    manager.connectionSettings.getParameters().algorithmParameter.evaluationThreshold,
                    manager.connectionSettings.getParameters().algorithmParameter.disconnectThreshold,
                ))
            }

            GattConnectionLifecycleEvent.EventTicketSent -> {
                // Stamps the transmission time and arms a 4 s ReaderEvaluationTimeoutTask for this
                // antenna; ThresholdEvaluationPassed dispatches this id only for gattIds "0" and
                // "22".
                GattConnectionService.updateEntry(manager.deviceConnectionMap, Triple(companyId, deviceId, gattId), StampTicketTransmissionTimestamp)
                manager.timeoutManager.dispatchDelayed(
                    GattConnectionService.ConnectionKeys.readerEvaluationTimeoutId(companyId, deviceId, gattId),
                    4000,
                    ReaderEvaluationTimeoutTask(manager, companyId, deviceId, gattId)
                )
            }

            // These events need no action here; the empty branches keep every state listed in the
            // when.
            GattConnectionLifecycleEvent.EventTicketValidationResponseReceived -> {}

            GattConnectionLifecycleEvent.EventTicketValidationDone -> {}
            GattConnectionLifecycleEvent.EventResetComplete -> {
                // A completed reset dispatches this antenna's 3 s response timeout.
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.responseTimeoutId(companyId, deviceId, gattId))
            }

            GattConnectionLifecycleEvent.EventDisconnected -> {
                // Dispatches the connection timeout, then logs the antenna's record with the
                // timestamps stamped in earlier phases.
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.gattConnectionId(companyId, deviceId, gattId))
                DataLogger.getInstance().logConnection(
                    LogLevel.INFO,
                    manager.deviceConnectionMap[Triple(companyId, deviceId, gattId)],
                    "Disconnected | antenna id: $gattId",
                    PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId).companyId,
                    PluginStateServiceImpl.getInstance().getConnection(companyId, deviceId).deviceId,
                    PluginStateServiceImpl.getInstance()
                        .getConnection(companyId, deviceId).gateType
                )
            }

            // Stable RSSI, service discovery and connection loss likewise trigger nothing here.
            GattConnectionLifecycleEvent.EventStableRssi -> {}

            GattConnectionLifecycleEvent.EventServicesDiscovered -> {}

            GattConnectionLifecycleEvent.EventConnectionLost -> {}
        }
    }

    /**
     * Maps connection errors to status updates on the antenna's record and failure logs; three
     * error kinds have empty branches and are ignored.
     */
    private fun handleLifeCycleError(
        companyId: String,
        deviceId: String,
        gattId: String,
        connectionError: GattConnectionLifecycleError
    ) {
        // The debug line names the company and device but not the antenna.
        manager.logger.debug(
            "handleLifeCycleError(companyId: $companyId, deviceId: $deviceId) received $connectionError"
        )

        when (connectionError) {
            GattConnectionLifecycleError.ErrorCharacteristicNotFound -> {}

            GattConnectionLifecycleError.ErrorConnectionCallback -> {
                // A gate already in pendingKeys has passed its threshold evaluation, so a
                // connection callback error then ends the attempt through markTicketSent(true) and
                // returns before any failure is recorded.
                if(manager.pendingKeys.contains(GateId(companyId, deviceId))){
                    manager.markTicketSent(true, companyId, deviceId, gattId)
                    return
                }
                // Otherwise the connection timeout is dispatched and the record is marked
                // disconnected first, so logSendFailure receives the record with the updated
                // status.
                manager.timeoutManager.dispatch(GattConnectionService.ConnectionKeys.gattConnectionId(companyId, deviceId, gattId))
                GattConnectionService.updateEntry(manager.deviceConnectionMap,
                    Triple(companyId, deviceId, gattId), DisconnectedStatusSetter.instance
                )
                GattConnectionService.logSendFailure(
                    companyId,
                    deviceId,
                    gattId,
                    manager.deviceConnectionMap[Triple(companyId, deviceId, gattId)],
                    "Connection failed"
                )
            }

            GattConnectionLifecycleError.ErrorDiscoveringServices -> {
                // Discovery failure marks the record through MarkDiscoveryFailed but passes null
                // instead of the record to logSendFailure.
                GattConnectionService.updateEntry(manager.deviceConnectionMap,
                    Triple(companyId, deviceId, gattId), MarkDiscoveryFailed
                )
                GattConnectionService.logSendFailure(
                    companyId,
                    deviceId,
                    gattId,
                    null,
                    "Service discovery failed"
                )
            }

            GattConnectionLifecycleError.ErrorNotifyDescriptorNotFound -> {}

            GattConnectionLifecycleError.ErrorWritingCharacteristic -> {
                // A failed ticket write marks the record through MarkFailedWithError and, as with
                // discovery failure, logs without the record.
                GattConnectionService.updateEntry(manager.deviceConnectionMap,
                    Triple(companyId, deviceId, gattId), MarkFailedWithError
                )
                GattConnectionService.logSendFailure(
                    companyId,
                    deviceId,
                    gattId,
                    null,
                    "Writing ticket failed"
                )
            }

            GattConnectionLifecycleError.ErrorWritingDescriptor -> {}
        }
    }
}
