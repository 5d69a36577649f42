/*
 * Tracks GATT ticket connections per company, device and ticket, and reacts once a ticket has been
 * sent. Construction registers a GattEventHandler on the manager. Connection records sit in a
 * synchronized map keyed by Triple(companyId, deviceId, ticket), next to synchronized sets of
 * GateId. The TimeoutManager both reopens sending after a pause and cancels the response timer.
 * The companion holds a shared instance wired to TimeoutManager.instance, logging helpers for send
 * and transmission failures, and an in-place map update used on the connection records.
 */
package app.connection

import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.enums.ConnectionStatus
import com.evberel.mobileflow_plugin.enums.GattError
import com.evberel.mobileflow_plugin.enums.MobileFlowError
import com.evberel.mobileflow_plugin.`object`.dto.logging.ConnectionDto
import com.evberel.mobileflow_plugin.service.ActionDispatcher
import com.evberel.mobileflow_plugin.service.ServiceMarker
import gateway.GateId
import gateway.SdStaticConnectionSettings
import gateway.SessionId
import app.util.Logger
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class GattConnectionService(
    sdGattManager: GattConnectionManager,
    timeoutManager: TimeoutManager,
    pluginStateService: ServiceMarker
) {
    /**
     * Builds slash-joined ids whose distinct prefixes keep, for example,
     * READER_EVALUATION_TIMEOUT_ID/7/A/T and RESPONSE_TIMEOUT_ID/7/A/T apart in the TimeoutManager
     * map for the same company, device and ticket.
     */
    object ConnectionKeys {
        fun gattConnectionId(companyId: String, deviceId: String, ticket: String): String {
            return "GATT_CONNECTION/$companyId/$deviceId/$ticket"
        }

        fun readerEvaluationTimeoutId(companyId: String, deviceId: String, ticket: String): String {
            return "READER_EVALUATION_TIMEOUT_ID/$companyId/$deviceId/$ticket"
        }

        fun responseTimeoutId(companyId: String, deviceId: String, ticket: String): String {
            return "RESPONSE_TIMEOUT_ID/$companyId/$deviceId/$ticket"
        }
    }

    var pendingId: String? = null
    val gattManager: GattConnectionManager = sdGattManager
    val timeoutManager: ActionDispatcher = timeoutManager
    /**
     * The cast throws ClassCastException at construction unless the passed ServiceMarker is a
     * PluginStateServiceImpl.
     */
    val connectionSettings: PluginStateServiceImpl = pluginStateService as PluginStateServiceImpl

    val logger: Logger = Logger.create("HyloGattConnectionServiceImpl")
    /**
     * Cleared by markTicketSent and set back only by its delayed callback, which runs on a
     * TimeoutManager pool thread.
     */
    var canSend: Boolean = true


    val deviceConnectionMap = Collections.synchronizedMap(
        LinkedHashMap<Triple<String, String, String>, ConnectionDto>()
    )

    val stateByKey = Collections.synchronizedMap(LinkedHashMap<GateId, SessionId>())
    val connectionKeys: MutableSet<GateId> = Collections.synchronizedSet(LinkedHashSet())
    val pendingKeys: MutableSet<GateId> = Collections.synchronizedSet(LinkedHashSet())
    val finishedKeys = Collections.synchronizedSet(LinkedHashSet<GateId>())

    init {
        // Runs after every property above is initialised, so the handler receives a fully set-up
        // service.
        gattManager.setEventCallback(GattEventHandler(this))
    }

    fun markTicketSent(isLogicallyInRegion: Boolean, companyId: String, deviceId: String, ticket: String) {
        // sending stays blocked until the timer runs out
        this.canSend = false
        // Reusing the fixed id means a second send restarts the pause: TimeoutManager cancels the
        // pending reset before scheduling a new one, so canSend stays false for 500 ms (in region)
        // or 5000 ms (otherwise) after the latest call.
        timeoutManager.dispatchDelayed("TIMER_ID_TICKET_SENT", if (isLogicallyInRegion) 500L else 5000L) {
            this.canSend = true
        }
        val result: ConnectionStatus =
            if (isLogicallyInRegion) ConnectionStatus.FAILED_WITH_ERROR else ConnectionStatus.DISCONNECTED_WITH_PASSAGE
        // Only an existing record is stamped; a ticket with no entry in deviceConnectionMap stays
        // absent rather than being created.
        deviceConnectionMap.updateEntry(Triple(companyId, deviceId, ticket)) { entry: ConnectionDto ->
            entry.ticketValidationResponseTimestamp = System.currentTimeMillis()
            entry.status = result
            entry
        }
        // GateId holds only company and device, so the gate leaves both sets whichever ticket was
        // sent.
        pendingKeys.remove(GateId(companyId, deviceId))
        connectionKeys.remove(GateId(companyId, deviceId))
        // dispatch cancels and forgets the response timer for this ticket, so its callback no
        // longer fires once the response is recorded.
        timeoutManager.dispatch(ConnectionKeys.responseTimeoutId(companyId, deviceId, ticket))
    }

    companion object {
        /**
         * Created when the companion is first used, sharing TimeoutManager.instance between the
         * manager and the service.
         */
        val instance = GattConnectionService(
            GattConnectionManager(MobileFlowPlugin.getContext(), TimeoutManager.instance, SdStaticConnectionSettings()),
            TimeoutManager.instance,
            PluginStateServiceImpl.getInstance()
        )

        fun logSendFailure(
            companyId: String,
            deviceId: String,
            gate: String,
            errorString: ConnectionDto?,
            ticket: String
        ) {
            // The connection is looked up in PluginStateServiceImpl once per argument, three
            // lookups in all.
            DataLogger.getInstance().logConnection(
                GattError.FAILED_TO_SEND_TICKET.logLevel,
                errorString,
                "${GattError.FAILED_TO_SEND_TICKET.formattedString} | $ticket | Company $companyId, Device $deviceId, Gatt Beacon: $gate",
                (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(companyId, deviceId).companyId,
                (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(companyId, deviceId).deviceId,
                (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(companyId, deviceId).gateType,
            )
        }

        fun logTransmissionError(companyId: String, deviceId: String, error: MobileFlowError) {
            DataLogger.getInstance().logEvent(
                GattError.TICKET_TRANSMISSION_ERROR.logLevel,
                GattError.TICKET_TRANSMISSION_ERROR.formattedString,
                (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getConnection(companyId, deviceId)
            )
            MobileFlowBroadcaster.broadcast(error, MobileFlowPlugin.getContext())
        }

        /**
         * A non-inline entry point under its own JVM name, so Java callers can reach the inline
         * extension below.
         */
        @JvmName("updateEntryIn")
        fun <K : Any, V : Any> updateEntry(map: MutableMap<K, V>, key: K, update: (V) -> V) = map.updateEntry(key, update)

        // replaces the value only when the key already has one
        inline fun <K : Any, V : Any> MutableMap<K, V>.updateEntry(key: K, update: (V) -> V) {
            // update receives the current value and whatever it returns is stored, so it may
            // return the same object after mutating it, as markTicketSent does.
            this[key]?.let { entry ->
                this[key] = update(entry)
            }
        }
    }
}
