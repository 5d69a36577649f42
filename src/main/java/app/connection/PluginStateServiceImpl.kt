/*
 * Holds plugin-wide state behind a lazily created singleton: the ticket, known gates keyed by
 * company and device, init parameters and a gate-access flag. Parameters arrive through
 * getParameters or fetchParameters, which block on a fetch task and fall back to
 * PersistenceServiceImpl's disk copy when the fetch fails. updateLogLevel then refreshes their log
 * level, every five minutes once scheduleLogLevelUpdates has run. scheduleReconnectTimeout raises
 * gateAccessRecentlyTriggered, and a single-thread executor clears it through resetGateAccess
 * after the timeout. Several methods wait on task results and so block the calling thread.
 */
package app.connection

import android.content.Context
import android.content.pm.PackageManager
import app.task.LogLevelFetchTask
import app.task.ParameterFetchTask
import app.task.PhoneSupportedCheckTask
import app.util.Logger
import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.enums.LogLevel
import com.evberel.mobileflow_plugin.enums.MobileFlowError
import com.evberel.mobileflow_plugin.`object`.MobileFlowTicket
import com.evberel.mobileflow_plugin.`object`.NotificationContents
import com.evberel.mobileflow_plugin.`object`.dto.parameter.InitParameterDto
import com.evberel.mobileflow_plugin.service.ServiceMarker
import gate.ConnectionListener
import gate.GateInfo
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.time.Duration
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class PluginStateServiceImpl : ServiceMarker {
    companion object {
        private var instance: PluginStateServiceImpl? = null
        
        @JvmStatic
        fun getInstance() : PluginStateServiceImpl {
            // The instance is created on the first call, and later calls return the same one.
            if (instance == null) {
                instance = PluginStateServiceImpl()
            }
            
            return instance!!
        }
    }
    
    /*
     * Class fields:
     */
    
    @JvmField
    var ticket: MobileFlowTicket? = null
    
    /**
     * getConnection returns this gate for any company and device pair not found in connections. It
     * is volatile, so a value set on one thread is seen by readers on other threads.
     */
    @Volatile
    @JvmField
    public var defaultConnection: GateInfo? = null
        
    /**
     * Created by scheduleLogLevelUpdates; it runs the five-minute log-level refresh.
     */
    private var scheduler: ScheduledExecutorService? = null
    private var token: String? = null
    /**
     * Base URL of the gateway, chosen by the token's environment (SystemCheckServiceImpl).
     */
    var gatewayUrl: String = "https://int.gateway.example/test/flow"
    private var notificationContents: NotificationContents? = null
    /**
     * Null until getParameters or fetchParameters fills it. updateLogLevel, and
     * scheduleReconnectTimeout when given no duration, dereference it with !!, so one of those two
     * methods must run first.
     */
    private var parameters: InitParameterDto? = null
    
    var initialized: Boolean = false
    /**
     * Set after the first successful log-level fetch; once it is true, scheduleLogLevelUpdates
     * does nothing.
     */
    private var logLevelFetched: Boolean = false
    @JvmField
    var ready: Boolean = true
    
    private val listeners: ArrayList<ConnectionListener> = ArrayList()
    
    var deviceUuid: String = ""
    
    /**
     * Obtained from ProximitySensor's singleton when this object is constructed.
     */
    private val registry: ProximitySensor = ProximitySensor.getInstance()
        
    public val logger: Logger = Logger.create("PluginStateServiceImpl")
    /**
     * Keys have the form "companyId-deviceId" as built in getConnection, so a null companyId with
     * device 7 gives "null-7". A key stored with a null value makes getOrDefault return null
     * rather than the default, so the !! in getConnection throws.
     */
    @JvmField
    public val connections: HashMap<String, GateInfo?> = hashMapOf()
    
    /**
     * True from a scheduleReconnectTimeout call until its timer runs resetGateAccess.
     */
    var gateAccessRecentlyTriggered = false
    /**
     * Handle of the latest pending reset, kept so the next schedule call can cancel it.
     */
    private var reconnectTimer: ScheduledFuture<*>? = null
    private val reconnectExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    
    /*
     * HELPERS
     */
    
    @Synchronized
    fun getConnection(companyId: String?, deviceId: String?): GateInfo {
        // Key is "companyId-deviceId"; unknown pairs fall back to the default gate, which must be
        // set by then.
        return connections.getOrDefault("$companyId-$deviceId", this.defaultConnection)!!
    }
    
    /**
     * While notificationContents is unset, this returns a new default on each call, so changes to
     * the returned object are not kept.
     */
    fun getNotificationContents(): NotificationContents {
        return notificationContents ?: NotificationContents()
    }
    
    /**
     * Returns the id stored in the cache file, or generates a random UUID, writes it to that file
     * and returns it.
     */
    fun getOrCreateUuid() : String {
        val persistenceService = PersistenceServiceImpl.getInstance()
        
        var uuid: String
        
        val file = File(MobileFlowPlugin.context.cacheDir, "uuid.mobileflow")
        
        if (file.isFile) {
            try {
                val fileInputStream = FileInputStream(file)
                val inputStreamReader = InputStreamReader(fileInputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                
                val stringBuilder = StringBuilder()
                var line: String?
                
                while ((bufferedReader.readLine().also { line = it }) != null) {
                    stringBuilder.append(line)
                }
                
                // All lines are joined with no separator between them.
                uuid = stringBuilder.toString()
                
                bufferedReader.close()
                inputStreamReader.close()
                fileInputStream.close()
                
                return uuid
            } catch (ioException: IOException) {
                persistenceService.logger.error("getUUID() - Error reading persisted uuid.", ioException)
            }
        }
        
        // Reached when the file is absent or reading it failed, so a read error replaces the
        // stored id with a new one.
        uuid = UUID.randomUUID().toString()
        
        val nextFile = File(MobileFlowPlugin.context.cacheDir, "uuid.mobileflow")
        
        // If writing fails, the new id is still returned but not stored, so the next call
        // generates a different one.
        try {
            val outputStreamWriter = OutputStreamWriter(FileOutputStream(nextFile))
            outputStreamWriter.write(uuid)
            outputStreamWriter.flush()
            outputStreamWriter.close()
        } catch (ioException: IOException) {
            persistenceService.logger.error("persistUUID() - Error persisting uuid.", ioException)
        }
        
        persistenceService.logger.info("persistUUID() - uuid: $uuid")
        
        return uuid
    }
    
    /**
     * Runs on reconnectExecutor's thread when the timer set by scheduleReconnectTimeout expires.
     */
    fun resetGateAccess() {
        gateAccessRecentlyTriggered = false
        logger.debug("setGateAccessRecentlyTriggered() - Timeout exceeded")
    }
    
    fun scheduleReconnectTimeout(duration: Duration?) {
        // A null duration uses the parameters' reconnectionTimeout in seconds, so a value of 5
        // gives 5000 ms.
        val millisecondsTimeout = if (duration != null) duration.toMillis() else parameters!!.connectionParameter.reconnectionTimeout * 1000L
        
        logger.debug("setGateAccessRecentlyTriggered() - Reconnect timeout is $millisecondsTimeout")
        
        gateAccessRecentlyTriggered = true
        
        // Cancelling without interrupting lets each call restart the window. For example, calls at
        // 0 s and 3 s with 5 s timeouts clear the flag at 8 s, not at 5 s.
        reconnectTimer?.cancel(false)
        // All calls share one executor.
        reconnectTimer = reconnectExecutor.schedule(Runnable { resetGateAccess() }, millisecondsTimeout, TimeUnit.MILLISECONDS)
    }
    
    fun scheduleLogLevelUpdates() {
        if (!logLevelFetched) {
            scheduler = Executors.newSingleThreadScheduledExecutor()
            // Runs on the scheduler thread, so the blocking fetch in updateLogLevel stays off the
            // main thread.
            val timer: Runnable = Runnable { updateLogLevel() }

            // With an initial delay of 0, the first fetch starts at once and then repeats every
            // five minutes.
            scheduler?.scheduleAtFixedRate(timer, 0, 5, TimeUnit.MINUTES)
        }
    }
    
    /**
     * Blocks until LogLevelFetchTask yields a result and needs parameters to be set. On either
     * failure the old level stays in place and DEVICE_OFFLINE is reported to DataLogger.
     */
    fun updateLogLevel() {
        try {
            val previousLevel = parameters!!.logLevel
            parameters!!.logLevel = LogLevelFetchTask().execute().get()
            logLevelFetched = true

            // The change is logged only when the fetched level differs from the previous one.
            if(previousLevel != parameters!!.logLevel) {
                DataLogger.getInstance().logLevelUpdate(LogLevel.INFO, "Change loglevel from: $previousLevel : ${parameters!!.logLevel}")
            }
        } catch (executionException: ExecutionException) {
            logger.error("updateLogLevel() - Exception while fetching log level.", executionException)
            DataLogger.getInstance().logLoggingError(MobileFlowError.DEVICE_OFFLINE, arrayOf(" Error fetching log level"))
        } catch (interruptedException: InterruptedException) {
            logger.error("updateLogLevel() - Exception while fetching log level.", interruptedException)
            DataLogger.getInstance().logLoggingError(MobileFlowError.DEVICE_OFFLINE, arrayOf(" Error fetching log level"))
        }
    }
    
    /**
     * Only the number of arguments matters, not their values. With at least one argument, unset
     * parameters are fetched, which blocks. With none, an empty default is created that is neither
     * fetched nor cached.
     */
    fun getParameters(vararg contexts: Context?): InitParameterDto {
        if (this.parameters == null && contexts.isNotEmpty()) {
            fetchParameters()
        } else if(this.parameters == null) {
            this.parameters = InitParameterDto()
        }
        
        return this.parameters!!
    }
    
    /**
     * Blocks until ParameterFetchTask completes. On success the result is cached to disk. On
     * failure the cached copy, or a default, is used instead and the system check service is
     * marked offline.
     */
    fun fetchParameters() {
        var dto: InitParameterDto
        
        try {
            dto = ParameterFetchTask().execute().get()
            parameters = dto
            // saveParameters overwrites phoneDetails.isSupported on this same object, so the
            // support check at the end sees the fresh value.
            PersistenceServiceImpl.getInstance().saveParameters(dto)
            logger.debug("setAlgorithmThresholds() - Parameters fetched successfully")
            
            // The unknown-phone broadcast is sent only after a successful fetch, never for cached
            // data.
            if(!parameters!!.phoneDetails.isPhoneKnown){
                MobileFlowBroadcaster.broadcast(MobileFlowError.UNKNOWN_DEVICE, MobileFlowPlugin.context, "NO_LOG")
            }
        } catch (executionException: ExecutionException) {
            logger.error("setAlgorithmThresholds() - Exception while fetching parameters.", executionException)
            dto = PersistenceServiceImpl.getInstance().loadParameters()
            parameters = dto
            (SystemCheckServiceImpl.getInstance() as SystemCheckServiceImpl).offline = true
            DataLogger.getInstance().logLoggingError(MobileFlowError.DEVICE_OFFLINE, arrayOf(" Error fetching algorithm thresholds, using default"))
        } catch (interruptedException: InterruptedException) {
            logger.error("setAlgorithmThresholds() - Exception while fetching parameters.", interruptedException)
            dto = PersistenceServiceImpl.getInstance().loadParameters()
            parameters = dto
            (SystemCheckServiceImpl.getInstance() as SystemCheckServiceImpl).offline = true
            DataLogger.getInstance().logLoggingError(MobileFlowError.DEVICE_OFFLINE, arrayOf(" Error fetching algorithm thresholds, using default"))
        }
        // This check runs on both paths, so cached or default parameters can also trigger
        // UNSUPPORTED_DEVICE.
        if(!parameters!!.phoneDetails.isSupported){
            MobileFlowBroadcaster.broadcast(MobileFlowError.UNSUPPORTED_DEVICE, MobileFlowPlugin.context)
        }
    }
    
    /**
     * Returns the matching label, which equals the argument, or an empty string when no listener
     * has it. It never returns null despite the nullable type.
     */
    fun getListenerLabel(label: String) : String? {
        val listener = listeners.stream().filter { connectionListener: ConnectionListener -> connectionListener.label.equals(label) }.findFirst()
        
        if (listener.isPresent()) {
            return listener.get().label
        }
        
        return ""
    }
    
    /**
     * Requires ticket to be set, and matches companyId exactly, case included, against the
     * ticket's company ids.
     */
    fun isValidInCompany(companyId: String): Boolean {
        return ticket!!.validInCompanyIds.stream().anyMatch({ s: String -> s == companyId })
    }
    
    /**
     * Blocks on the check task. If the task fails or is interrupted, the phone is reported as
     * supported.
     */
    fun isPhoneSupported(token: String): Boolean {
        try {
            return PhoneSupportedCheckTask(token).execute().get()
        } catch (executionException: ExecutionException) {
            logger.error("isPhoneSupported() - Exception while checking if phone is supported.", executionException)
        } catch (interruptedException: InterruptedException) {
            logger.error("isPhoneSupported() - Exception while checking if phone is supported.", interruptedException)
        }
        
        return true
    }
    
    /**
     * For package a.b with versionName 1.2, this returns "a.b, Version 1.2". A missing package, or
     * a null along the way, gives the fallback text.
     */
    fun getHostAppVersion(): String {
        try {
            val pInfo = MobileFlowPlugin.context.packageManager.getPackageInfo(MobileFlowPlugin.context.packageName, 0)
            return MobileFlowPlugin.context.packageName + ", Version " + pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            return "No Host App Version"
        } catch (e: NullPointerException) {
            return "No Host App Version"
        }
    }
    
    fun getHostAppName(): String {
        var name = "Host App info not available."
        try {
            // If a null is met along the way, the default text set above is kept.
            name = MobileFlowPlugin.context.applicationInfo.loadLabel(MobileFlowPlugin.context.packageManager).toString()
        } catch (e: NullPointerException) {

        }

        return name
    }
}
