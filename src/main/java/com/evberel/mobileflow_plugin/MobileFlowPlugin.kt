package com.evberel.mobileflow_plugin

import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.connection.MobileFlowBroadcaster
import app.connection.PluginStateServiceImpl
import app.connection.SystemCheckServiceImpl
import app.connection.TicketLoader
import com.evberel.mobileflow_plugin.callback.ErrorUpdateCallback
import com.evberel.mobileflow_plugin.callback.EventUpdateCallback
import com.evberel.mobileflow_plugin.callback.MobileFlowTicketDownloadCallback
import com.evberel.mobileflow_plugin.callback.StateUpdateCallback
import com.evberel.mobileflow_plugin.enums.MobileFlowError
import com.evberel.mobileflow_plugin.enums.MobileFlowEvent
import com.evberel.mobileflow_plugin.enums.MobileFlowState
import java.util.concurrent.Executors

/**
 * Entry point of the plug-in for the integrating app: it holds the app context and the
 * integrator's token, checks the device and the token, downloads tickets and reports the plug-in's
 * states, events and errors (broadcast as "com.evberel.mobileflow.MESSAGE") to the app's
 * listeners.
 */
object MobileFlowPlugin {
    /**
     * Renames the Java getter to context() so it does not clash with the explicit getContext()
     * below.
     */
    @get:JvmName("context")
    lateinit var context: Context

    /**
     * Empty until init; GatewayRequest then sends no Authorization header.
     */
    var token: String = ""

    private var stateCallback: StateUpdateCallback? = null
    private var eventCallback: EventUpdateCallback? = null
    private var errorCallback: ErrorUpdateCallback? = null
    private var receiver: BroadcastReceiver? = null
    private var receiverContext: Context? = null
    /**
     * One background thread, so init's token check and the ticket downloads run one at a time in
     * submission order.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun getContext(): Context = context

    /**
     * Takes the listeners and starts the plug-in: OFF when Bluetooth is missing or off or the token
     * is not valid, else the parameters are fetched and the state goes to RUNNING.
     */
    @JvmStatic
    fun init(
        context: Context,
        token: String,
        stateCallback: StateUpdateCallback,
        eventCallback: EventUpdateCallback,
        errorCallback: ErrorUpdateCallback
    ) {
        // The application context is kept, so the plug-in does not hold on to an Activity.
        this.context = context.applicationContext
        this.token = token
        this.stateCallback = stateCallback
        this.eventCallback = eventCallback
        this.errorCallback = errorCallback
        // Registered before the first broadcast, so PREPARING already reaches the listeners.
        registerReceiver()
        MobileFlowBroadcaster.broadcast(MobileFlowState.PREPARING, this.context)

        // A missing BluetoothManager counts the same as a missing adapter.
        val adapter = (this.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        val error = when {
            adapter == null -> MobileFlowError.BLE_NOT_AVAILABLE
            !adapter.isEnabled -> MobileFlowError.BLUETOOTH_NOT_ACTIVE
            else -> null
        }
        // A Bluetooth error ends init here, broadcasting the error before OFF; the token is never
        // checked in this case.
        if (error != null) {
            MobileFlowBroadcaster.broadcast(error, this.context)
            MobileFlowBroadcaster.broadcast(MobileFlowState.OFF, this.context)
            return
        }
        // The token check and the parameter fetch run on the executor, so init returns before the
        // final state is broadcast.
        executor.execute {
            val systemCheck = SystemCheckServiceImpl.getInstance() as SystemCheckServiceImpl
            if (!systemCheck.isMobileFlowToken2(this.context, token)) {
                MobileFlowBroadcaster.broadcast(MobileFlowError.INVALID_MOBILEFLOW_TOKEN, this.context)
                MobileFlowBroadcaster.broadcast(MobileFlowState.OFF, this.context)
                return@execute
            }
            val pluginState = PluginStateServiceImpl.getInstance() as PluginStateServiceImpl
            val parameters = pluginState.getParameters(this.context)
            // An unsupported phone still runs, as RUNNING_WITH_ISSUES, instead of going OFF.
            MobileFlowBroadcaster.broadcast(
                if (parameters.phoneDetails.isSupported) MobileFlowState.RUNNING else MobileFlowState.RUNNING_WITH_ISSUES,
                this.context
            )
        }
    }

    /**
     * Downloads the ticket archive at the url and hands the parsed ticket to the callback on the
     * main thread (empty when the download or parsing failed; the error is broadcast).
     */
    @JvmStatic
    fun downloadTicket(url: String, callback: MobileFlowTicketDownloadCallback) {
        // Shares the executor with init, so a download requested during init waits for the token
        // check.
        executor.execute {
            val ticket = try {
                TicketLoader().fetchTicket(url)
            } catch (e: RuntimeException) {
                MobileFlowBroadcaster.broadcast(MobileFlowError.TICKET_PARSING_ERROR, context, e.toString())
                java.util.Optional.empty()
            }
            // Posted to the main looper so the callback may touch views.
            Handler(Looper.getMainLooper()).post { callback.onTicketProcessed(ticket) }
        }
    }

    private fun registerReceiver() {
        // A second init with the same application context keeps the existing receiver, so each
        // message reaches the listeners once.
        if (receiver != null && receiverContext === context) return
        val messageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The callbacks are read when a message arrives, so listeners from a later init
                // take effect without registering again; one intent may carry an error, an event
                // and a state, and they are delivered in that order.
                val error = intent.getSerializableExtra("mobileflow_error") as MobileFlowError?
                val event = intent.getSerializableExtra("mobileflow_event") as MobileFlowEvent?
                val state = intent.getSerializableExtra("mobileflow_state") as MobileFlowState?
                error?.let { errorCallback?.onErrorUpdate(it) }
                event?.let { eventCallback?.onEventUpdate(it) }
                state?.let { stateCallback?.onStateUpdate(it) }
            }
        }
        val filter = IntentFilter("com.evberel.mobileflow.MESSAGE")
        // RECEIVER_NOT_EXPORTED, available from API 33, stops other apps from sending to this
        // receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(messageReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(messageReceiver, filter)
        }
        // Kept with its context so the check above can skip a second registration.
        receiver = messageReceiver
        receiverContext = context
    }
}
