/*
 * Collects diagnostic log entries and uploads them in the background. Most log methods first check
 * the configured level through isLoggable. They then call refreshState to pull phone, ticket and
 * mode flags from PluginStateServiceImpl, build an EventDto with session and ticket data, and
 * append a LogDto to pendingLogs or an ErrorDto to pendingErrors. A scheduled task started in the
 * constructor drains both synchronized queues through flushLogs into LogUploadTask. Exceptions
 * raised while an entry is built are caught and written to the local logger instead of reaching
 * the caller.
 */
package app.connection

import android.content.Context
import android.os.AsyncTask
import android.os.BatteryManager
import android.os.Build
import com.evberel.corealgorithm.MLAlgorithm
import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.enums.GateType
import com.evberel.mobileflow_plugin.enums.InfoEvent
import com.evberel.mobileflow_plugin.enums.LogLevel
import com.evberel.mobileflow_plugin.enums.Loggable
import com.evberel.mobileflow_plugin.enums.OsType
import com.evberel.mobileflow_plugin.`object`.MobileFlowTicket
import com.evberel.mobileflow_plugin.`object`.dto.logging.ConnectionDto
import com.evberel.mobileflow_plugin.`object`.dto.logging.ErrorDto
import com.evberel.mobileflow_plugin.`object`.dto.logging.EventDto
import com.evberel.mobileflow_plugin.`object`.dto.logging.LogDto
import com.evberel.mobileflow_plugin.`object`.dto.logging.PhoneDto
import com.evberel.mobileflow_plugin.`object`.dto.logging.SessionDto
import com.evberel.mobileflow_plugin.`object`.dto.logging.TicketDto
import com.evberel.mobileflow_plugin.`object`.dto.parameter.InitParameterCompanyDto
import com.evberel.mobileflow_plugin.service.ServiceMarker
import gate.GateInfo
import app.util.Logger
import upload.LogUploadTask
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class DataLogger {
    /**
     * These snapshots are refreshed by refreshState before each entry is built and are then
     * attached to the queued LogDto objects.
     */
    var phone: PhoneDto? = null
    var ticket: TicketDto? = null
    var mobileFlowTicket: MobileFlowTicket? = null

    var isTestMode = false
    var isSimulation = false
    /**
     * Every use casts this to PluginStateServiceImpl, so any other ServiceMarker implementation
     * would throw ClassCastException.
     */
    var service: ServiceMarker? = PluginStateServiceImpl.getInstance()

    val algorithmHolder: AlgorithmHolder = AlgorithmHolder.instance
    val logger = Logger.create("DataLoggerServiceImpl")

    /**
     * Log methods may add entries from any thread, while flushLogs copies and clears each list
     * while holding that list's own lock.
     */
    val pendingLogs = Collections.synchronizedList(mutableListOf<LogDto>())
    val pendingErrors = Collections.synchronizedList(mutableListOf<ErrorDto>())

    /**
     * The first flush runs at once, and each later one starts five seconds after the previous run
     * ends (fixed delay, not fixed rate). Each constructed instance starts its own executor.
     */
    init {
        Executors.newSingleThreadScheduledExecutor()
            .scheduleWithFixedDelay(this::flushLogs, 0, 5, TimeUnit.SECONDS)
    }

    companion object {
        private var instance: DataLogger? = null

        /**
         * Creates the logger on the first call and returns that same instance on every later call.
         */
        @JvmStatic
        fun getInstance(): DataLogger {
            if (instance == null) {
                instance = DataLogger()
            }
            return instance!!
        }
    }

    /**
     * A null configured level lets everything through. Otherwise a level passes when its ordinal
     * is at most the configured one. For example, with a configured ordinal of 2, ordinals 0 to 2
     * are logged and 3 is dropped.
     */
    fun isLoggable(level: LogLevel): Boolean = run {
        // Allow logging if logLevel is null
        if ((service as PluginStateServiceImpl).getParameters().logLevel == null) {
            return true
        }

        // Only log if the log level is within the allowed threshold
        val logLevelOrdinal = level.ordinal
        val serviceLogLevelOrdinal = (service as PluginStateServiceImpl).getParameters().getLogLevel().ordinal

        logLevelOrdinal <= serviceLogLevelOrdinal
    }

    /**
     * Reading mlModelBytes forces AlgorithmHolder's lazy parameters, so the first call also loads
     * the raw pipeline resource.
     */
    fun createSessionDto(): SessionDto = run {
        val algoParams = (service as PluginStateServiceImpl).getParameters().algorithmParameter
        val version = algoParams.version
        val algoBytes = AlgorithmHolder.algorithmParamsLazy.value.mlModelBytes
        val modelVersion = MLAlgorithm.getVersion(algoBytes)

        // The device UUID is generated once when empty, so later sessions and connection events
        // share the same value.
        if ((service as PluginStateServiceImpl).deviceUuid.isEmpty()) {
            (service as PluginStateServiceImpl).deviceUuid = UUID.randomUUID().toString()
        }

        SessionDto(
            (service as PluginStateServiceImpl).deviceUuid,
            (service as PluginStateServiceImpl).getParameters().phoneDetails.categoryId,
            (service as PluginStateServiceImpl).getParameters().algorithmParameter.algorithmParameterId,
            (service as PluginStateServiceImpl).getParameters().algorithmParameter.evaluationThreshold,
            (service as PluginStateServiceImpl).getParameters().algorithmParameter.threshold,
            (service as PluginStateServiceImpl).getParameters().algorithmParameter.disconnectThreshold,
            StringBuilder().apply {
                // The label is "version (modelVersion)", with "-" for a null or empty part. For
                // example, version "2.1" with no model version gives "2.1 (-)".
                if (version?.isNotEmpty() == true) {
                    append(version)
                } else {
                    append("-")
                }
                append(" ")
                append("(")
                if (modelVersion?.isNotEmpty() == true) {
                    append(modelVersion)
                } else {
                    append("-")
                }
                append(")")
            }.toString(),
            (service as PluginStateServiceImpl).getParameters().connectionParameter.connectRssi,
            (service as PluginStateServiceImpl).getParameters().connectionParameter.disconnectRssi,
            (service as PluginStateServiceImpl).getParameters().connectionParameter.reconnectionTimeout
        )
    }

    /**
     * Re-reads state before each entry. A null service is fetched again, isTestMode mirrors the
     * service's initialized flag, isSimulation mirrors the proximity sensor's near flag, phone is
     * rebuilt, and mobileFlowTicket is overwritten with the service's current ticket.
     */
    fun refreshState() {
        if (null == service) {
            service = PluginStateServiceImpl.getInstance()
        }

        // test mode
        isTestMode = (service as PluginStateServiceImpl).initialized

        // ticket
        mobileFlowTicket = (service as PluginStateServiceImpl).ticket

        isSimulation = ProximitySensor.getInstance().near

        // phone dto
        phone = createPhoneDto()

        // When the service holds no ticket, the ticket field keeps whatever value it had.
        // Otherwise it is rebuilt, with missing validity dates stored as -1.
        if (null == mobileFlowTicket) {
            mobileFlowTicket = (service as PluginStateServiceImpl).ticket
        } else {
            ticket = TicketDto(
                mobileFlowTicket!!.barcode,
                mobileFlowTicket!!.productName,
                mobileFlowTicket!!.psnr,
                mobileFlowTicket!!.validFrom?.time ?: -1,
                mobileFlowTicket!!.validTo?.time ?: -1,
                (service as PluginStateServiceImpl).getParameters().companies,
                mobileFlowTicket!!.downloadedTimestamp
            )
        }
    }

    /**
     * Runs on the scheduler thread. While SystemCheckServiceImpl reports offline, nothing is sent
     * and queued entries wait for a later run.
     */
    fun flushLogs() {
        if ((SystemCheckServiceImpl.getInstance() as SystemCheckServiceImpl).offline) {
            return
        }

        synchronized(pendingLogs) {
            if (pendingLogs.size > 0) {
                // The copy is needed because the upload runs on the AsyncTask pool while the list
                // is cleared right after. All pending logs travel in a single task.
                val logsCopy = ArrayList(pendingLogs)
                LogUploadTask(logsCopy, null)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                pendingLogs.clear()
            }
        }

        synchronized(pendingErrors) {
            if (pendingErrors.size > 0) {
                // Each error gets its own upload task, passed with a null log list.
                for (error in pendingErrors) {
                    LogUploadTask(null, error)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                }
                pendingErrors.clear()
            }
        }
    }

    /**
     * With no varargs the message becomes "No message". Otherwise only the first argument is used,
     * and it may be null, while the rest are ignored.
     */
    fun createEvent(level: LogLevel, vararg string: String?): EventDto {
        return if (string.size < 1) {
            val hostAppName = (service as PluginStateServiceImpl).getHostAppName()
            val hostAppVersion = (service as PluginStateServiceImpl).getHostAppVersion()
            val osVersionName = Build.VERSION.RELEASE
            // If reading the default locale throws NullPointerException, the language falls back
            // to "en".
            val language = try {
                Locale.getDefault().displayName
            } catch (e: NullPointerException) {
                "en"
            }

            val context = MobileFlowPlugin.getContext()
            // Without a plugin context the battery level is reported as 100.
            val batteryLevel = if (context != null) {
                (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                    .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            } else {
                100
            }

            val currentTimestamp = System.currentTimeMillis()

            EventDto(
                hostAppName,
                hostAppVersion,
                "4.0.0",
                osVersionName,
                language,
                level,
                "No message",
                batteryLevel,
                currentTimestamp
            )
        } else {
            val hostAppName = (service as PluginStateServiceImpl).getHostAppName()
            val hostAppVersion = (service as PluginStateServiceImpl).getHostAppVersion()
            val osVersionName = Build.VERSION.RELEASE
            val language = try {
                Locale.getDefault().displayName
            } catch (e: NullPointerException) {
                "en"
            }
            val message = string[0]

            val context = MobileFlowPlugin.getContext()
            val batteryLevel = if (context != null) {
                (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                    .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            } else {
                100
            }

            val currentTimestamp = System.currentTimeMillis()

            EventDto(
                hostAppName,
                hostAppVersion,
                "4.0.0",
                osVersionName,
                language,
                level,
                message,
                batteryLevel,
                currentTimestamp
            )
        }
    }

    /**
     * The extended event is built only when gate id, MAC address and gate type are all non-null.
     * Otherwise it falls back to createEvent with the message as the single argument, so a null
     * message stays null.
     */
    fun createConnectionEvent(
        level: LogLevel,
        string: String?,
        gateId: String?,
        gateMacAddress: String?,
        gateType: GateType?
    ): EventDto {
        return if (gateId != null && gateMacAddress != null && gateType != null) {
            val hostAppName = (service as PluginStateServiceImpl).getHostAppName()
            val hostAppVersion = (service as PluginStateServiceImpl).getHostAppVersion()
            val osVersionName = Build.VERSION.RELEASE
            val language = try {
                Locale.getDefault().displayName
            } catch (e: NullPointerException) {
                "en"
            }
            val message = string

            val context = MobileFlowPlugin.getContext()
            val batteryLevel = if (context == null) {
                100
            } else {
                (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                    .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            }

            val currentTimestamp = System.currentTimeMillis()

            // Both values are parsed as numbers. For example, "12" becomes 12, while text such as
            // "AA:BB" throws NumberFormatException. The calling log methods catch that exception,
            // so the entry is dropped.
            val connectionTimestamp = gateId.toInt()
            val connectionDuration = gateMacAddress.toLong()

            // Makes sure a device UUID exists before it is embedded in the event.
            if ((service as PluginStateServiceImpl).deviceUuid.isEmpty()) {
                (service as PluginStateServiceImpl).deviceUuid = UUID.randomUUID().toString()
            }

            EventDto(
                hostAppName,
                hostAppVersion,
                "4.0.0",
                osVersionName,
                language,
                level,
                message,
                batteryLevel,
                currentTimestamp,
                connectionTimestamp,
                connectionDuration,
                gateType,
                (service as PluginStateServiceImpl).deviceUuid,
                isTestMode,
                isSimulation
            )
        } else {
            createEvent(level, string)
        }
    }

    /**
     * Missing validity dates become -1, and the company list is passed through unchanged.
     */
    fun toTicketDto(mobileFlowTicket: MobileFlowTicket, gates: List<InitParameterCompanyDto>) =
        TicketDto(
            mobileFlowTicket.barcode,
            mobileFlowTicket.productName,
            mobileFlowTicket.psnr,
            mobileFlowTicket.validFrom?.time ?: -1,
            mobileFlowTicket.validTo?.time ?: -1,
            gates,
            mobileFlowTicket.downloadedTimestamp
        )

    /**
     * Queues an INFO entry whose message carries the barcode, so barcode 123 gives "TicketDownload
     * | ticket.id: 123". The phone and ticket snapshots come from refreshState.
     */
    fun logTicketDownload(ticket: MobileFlowTicket) {
        val logLevel = LogLevel.INFO
        if (!isLoggable(logLevel)) {
            return
        }

        try {
            mobileFlowTicket = ticket
            refreshState()

            val event = createEvent(logLevel, "TicketDownload | ticket.id: ${ticket.barcode}")

            val logDto = LogDto(phone, this.ticket, event)
            pendingLogs.add(logDto)
        } catch (e: Exception) {
            logger.error("sendDataLog() failed", e)
        }
    }

    /**
     * Queues an entry carrying the caller's ConnectionDto and a fresh session snapshot. When all
     * three gate arguments are present, modelId and macAddress must be numeric text for
     * createConnectionEvent to succeed.
     */
    fun logConnection(
        infoType: LogLevel,
        sessionDto: ConnectionDto?,
        logMessage: String,
        modelId: String?,
        macAddress: String?,
        gateType: GateType?
    ) {
        if (!isLoggable(infoType)) {
            return
        }

        try {
            refreshState()
            val event = createConnectionEvent(
                infoType,
                logMessage,
                modelId,
                macAddress,
                gateType
            )
            val logDto = LogDto(
                event,
                phone,
                createSessionDto(),
                sessionDto,
                null
            )

            // The ticket is read again from the service and cached in mobileFlowTicket. It is
            // attached only when present, so an entry made without a ticket has none.
            val ticket = (service as PluginStateServiceImpl).ticket
            mobileFlowTicket = ticket
            if (ticket != null) {
                logDto.ticket = toTicketDto(ticket, (service as PluginStateServiceImpl).getParameters().companies)
            }

            pendingLogs.add(logDto)
        } catch (e: Exception) {
            logger.error("sendDataLogConnection() failed", e)
        }
    }

    /**
     * The level check uses INFO, while the event itself is tagged with the InfoEvent's own level.
     * The service UUID is appended directly after the formatted text with no separator, and
     * GateRegistry's active gates travel with the entry.
     */
    fun logConnectionReadyForTicketTransmission(
        gateType: GateType,
        modelId: String,
        macAddress: String,
        serviceUUID: String
    ) {
        if (!isLoggable(LogLevel.INFO)) {
            return
        }

        try {
            refreshState()

            val activeGates = GateRegistry.getInstance().activeGates
            val infoEvent = InfoEvent.CONNECTION_READY_FOR_TICKET_TRANSMISSION
            val logDto = LogDto(
                phone,
                createSessionDto(),
                createConnectionEvent(
                    infoEvent.logLevel,
                    infoEvent.formattedString + serviceUUID,
                    modelId,
                    macAddress,
                    gateType
                ),
                activeGates
            )

            val ticket = (service as PluginStateServiceImpl).ticket
            mobileFlowTicket = ticket
            if (ticket != null) {
                logDto.ticket = toTicketDto(ticket, (service as PluginStateServiceImpl).getParameters().companies)
            }

            pendingLogs.add(logDto)
        } catch (e: Exception) {
            logger.error("sendDataLogConnectionReadyForTicketTransmission() failed", e)
        }
    }

    /**
     * A null gateInfo makes all three gate fields null, so createConnectionEvent falls back to a
     * plain event. Otherwise companyId and deviceId go through its numeric parsing.
     */
    fun logEvent(logLevel: LogLevel, logMessage: String?, gateInfo: GateInfo?) {
        if (!isLoggable(logLevel)) {
            return
        }

        try {
            refreshState()
            val logDto = LogDto(
                phone,
                createSessionDto(),
                createConnectionEvent(
                    logLevel,
                    logMessage,
                    gateInfo?.companyId,
                    gateInfo?.deviceId,
                    gateInfo?.gateType
                )
            )

            val ticket = (service as PluginStateServiceImpl).ticket
            mobileFlowTicket = ticket
            if (ticket != null) {
                logDto.ticket = toTicketDto(ticket, (service as PluginStateServiceImpl).getParameters().companies)
            }

            pendingLogs.add(logDto)
        } catch (e: Exception) {
            logger.error("sendDataLogEvent() failed", e)
        }
    }

    /**
     * This method has no isLoggable check, so its entry is queued whatever the configured level
     * is.
     */
    fun logLevelUpdate(level: LogLevel, string: String) {
        try {
            refreshState()

            val logDto = LogDto(phone, createSessionDto(), createEvent(level, string))

            val ticket = (service as PluginStateServiceImpl).ticket
            mobileFlowTicket = ticket
            if (ticket != null) {
                logDto.ticket = toTicketDto(ticket, (service as PluginStateServiceImpl).getParameters().companies)
            }

            pendingLogs.add(logDto)
        } catch (e: Exception) {
            logger.error("sendDataLogLevelUpdate() failed", e)
        }
    }

    /**
     * If args[0] is present it is appended after " | ", so formatted text "Scan" with args ("x")
     * gives "Scan | x". args[1] must be a GateInfo or null, because any other type throws
     * ClassCastException, which is caught and loses the entry. The phone snapshot is rebuilt here
     * rather than taken from the phone field.
     */
    fun logLoggable(loggable: Loggable, vararg args: Any?) {
        if (!isLoggable(loggable.getLogLevel())) {
            return
        }

        try {
            refreshState()
            var currentString: String = loggable.getFormattedString()

            if (args.size > 0) {
                currentString += " | " + args[0]
            }

            val logDto: LogDto = if (args.size > 1) {
                LogDto(
                    createPhoneDto(),
                    createSessionDto(),
                    createConnectionEvent(
                        loggable.getLogLevel(),
                        currentString,
                        (args[1] as GateInfo?)?.companyId,
                        (args[1] as GateInfo?)?.deviceId,
                        (args[1] as GateInfo?)?.gateType
                    )
                )
            } else {
                LogDto(
                    createPhoneDto(),
                    createSessionDto(),
                    createEvent(loggable.getLogLevel(), currentString)
                )
            }

            val ticket = (service as PluginStateServiceImpl).ticket
            mobileFlowTicket = ticket
            if (ticket != null) {
                logDto.ticket = toTicketDto(ticket, (service as PluginStateServiceImpl).getParameters().companies)
            }

            pendingLogs.add(logDto)
        } catch (e: Exception) {
            logger.error("sendDataLoggable() failed", e)
        }
    }

    /**
     * Builds an ErrorDto from args[0], which must be a String or null. No level check applies, and
     * flushLogs uploads each error on its own.
     */
    fun logLoggingError(vararg args: Any?) {
        try {
            refreshState()

            val string = if (args.isNotEmpty()) args[0] as String? else null
            val errorDto = ErrorDto(string)

            pendingErrors.add(errorDto)
        } catch (e: Exception) {
            logger.error("sendDataLoggingError() failed", e)
        }
    }

    /**
     * A NullPointerException while reading the marketing name is swallowed, leaving it null. The
     * display name joins brand and model with a space, so brand "x" and model "y" give "x y".
     */
    fun createPhoneDto(): PhoneDto {
        var marketingName: String? = null
        try {

            marketingName = (service as PluginStateServiceImpl).getParameters().phoneDetails.marketingName
        } catch (exception: NullPointerException) {
        }

        val model = Build.MODEL
        return PhoneDto(
            OsType.ANDROID,
            (service as PluginStateServiceImpl).getOrCreateUuid(),
            "${Build.BRAND} $model",
            Build.MANUFACTURER,
            model,
            marketingName
        )
    }
}
