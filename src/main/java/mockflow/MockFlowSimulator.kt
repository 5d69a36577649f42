/*
 * Plays back scripted sequences of states, events and errors to registered listeners, imitating a
 * running flow. Each scenario or custom call only queues a task on one background thread. That
 * task walks its list in order, sleeps the delay DelayConfig gives for each entry, and then posts
 * the listener call to the main looper. Listeners live in shared fields that are read when each
 * posted call runs, so registerListeners must come before updates are due or those updates are
 * dropped. Queued tasks never overlap: a second scenario starts only after the previous list has
 * finished.
 */
package mockflow

import android.os.Handler
import android.os.Looper

import com.evberel.mobileflow_plugin.callback.ErrorUpdateCallback
import com.evberel.mobileflow_plugin.callback.EventUpdateCallback
import com.evberel.mobileflow_plugin.callback.StateUpdateCallback
import com.evberel.mobileflow_plugin.enums.MobileFlowError
import com.evberel.mobileflow_plugin.enums.MobileFlowEvent
import com.evberel.mobileflow_plugin.enums.MobileFlowState
import com.evberel.mobileflow_plugin.mock.DelayConfig
import com.evberel.mobileflow_plugin.mock.MobileFlowMock

import java.util.concurrent.Executors

/**
 * As an object, one set of listeners and one queue serve the whole process, so every caller shares
 * them.
 */
object MockFlowSimulator : MobileFlowMock {
    /**
     * Each post through this handler runs on the main thread, in the order the worker posted it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * These stay null until registerListeners runs, and the notify helpers skip a missing
     * listener, so updates sent before registration are lost.
     */
    private var errorCallback: ErrorUpdateCallback? = null
    private var eventCallback: EventUpdateCallback? = null
    private var stateCallback: StateUpdateCallback? = null

    // Delays run sequentially on a background thread; callbacks are posted to the main thread.
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Replaces all three listeners at once, and later calls overwrite earlier ones. Updates
     * already posted but not yet run reach the new listeners, because the fields are read only
     * when the posted call runs.
     */
    override fun registerListeners(
        errorCallback: ErrorUpdateCallback,
        eventCallback: EventUpdateCallback,
        stateChangeCallback: StateUpdateCallback,
    ) {
        this.errorCallback = errorCallback
        this.eventCallback = eventCallback
        this.stateCallback = stateChangeCallback
    }

    private fun notifyState(state: MobileFlowState) {
        this.stateCallback?.onStateUpdate(state)
    }

    private fun notifyEvent(event: MobileFlowEvent) {
        this.eventCallback?.onEventUpdate(event)
    }

    private fun notifyError(error: MobileFlowError) {
        this.errorCallback?.onErrorUpdate(error)
    }

    /**
     * Runs on the executor thread, and delays add up along the list. With delayBeforeOff 100 ms,
     * delayBeforePreparing 200 ms and delayBeforeRunning 300 ms, the startup list reaches the
     * listener about 100, 300 and 600 ms after the task begins.
     */
    private fun dispatchStates(states: List<MobileFlowState>, delays: DelayConfig) {
        states.forEach { state ->
            val delay = when (state) {
                MobileFlowState.OFF -> delays.delayBeforeOff
                MobileFlowState.PREPARING -> delays.delayBeforePreparing
                MobileFlowState.RUNNING -> delays.delayBeforeRunning
                MobileFlowState.RUNNING_WITH_ISSUES -> delays.delayBeforeRunningWithIssues
            }
            // This blocks only the worker thread. A negative Duration makes Thread.sleep throw,
            // which stops the rest of this list.
            Thread.sleep(delay.toMillis())
            mainHandler.post { notifyState(state) }
        }
    }

    private fun dispatchEvents(events: List<MobileFlowEvent>, delays: DelayConfig) {
        events.forEach { event ->
            val delay = when (event) {
                MobileFlowEvent.GATE_ACCESS_TRIGGERED -> delays.delayBeforeGateAccessTriggered
                MobileFlowEvent.GATE_IN_USE -> delays.delayBeforeGateGateInUse
                MobileFlowEvent.GATE_ACCESS_COMPLETED -> delays.delayBeforeGateAccessCompleted
                MobileFlowEvent.TICKET_VALID -> delays.delayBeforeTicketValid
            }
            Thread.sleep(delay.toMillis())
            mainHandler.post { notifyEvent(event) }
        }
    }


    /**
     * Uses the same accumulating timing as the state and event loops, with each error's delay
     * looked up through the DelayConfig extension.
     */
    private fun dispatchErrors(events: List<MobileFlowError>, delays: DelayConfig) {
        events.forEach { error ->
            val delay = delays.delayFor(error)
            Thread.sleep(delay.toMillis())
            mainHandler.post { notifyError(error) }
        }
    }

    private fun dispatchEventItem(item: UpdateItem.EventItem){
        this.eventCallback?.onEventUpdate(item.mobileFlowEventWrapper)
    }

    private fun dispatchErrorItem(item: UpdateItem.ErrorItem){
        this.errorCallback?.onErrorUpdate(item.mobileFlowError)

    }

    private fun dispatchStateItem(item: UpdateItem.StateItem) {
        this.stateCallback?.onStateUpdate(item.mobileFlowState)
    }


    /**
     * Handles a mixed list and picks each entry's delay by its kind, so one timeline can
     * interleave states, events and errors. Delays still accumulate across the different kinds.
     */
    private fun dispatchItems(items: List<UpdateItem>, delays: DelayConfig) {
        items.forEach { item ->
            when(item){
                is UpdateItem.EventItem -> {
                    val delay = when (item.mobileFlowEventWrapper) {
                        MobileFlowEvent.GATE_ACCESS_TRIGGERED -> delays.delayBeforeGateAccessTriggered
                        MobileFlowEvent.GATE_IN_USE -> delays.delayBeforeGateGateInUse
                        MobileFlowEvent.GATE_ACCESS_COMPLETED -> delays.delayBeforeGateAccessCompleted
                        MobileFlowEvent.TICKET_VALID -> delays.delayBeforeTicketValid
                    }
                    Thread.sleep(delay.toMillis())
                    mainHandler.post { dispatchEventItem(item) }
                }
                is UpdateItem.ErrorItem -> {
                    Thread.sleep(delays.delayFor(item.mobileFlowError).toMillis())
                    mainHandler.post { dispatchErrorItem(item) }
                }
                is UpdateItem.StateItem -> {
                    val delay = when (item.mobileFlowState) {
                        MobileFlowState.OFF -> delays.delayBeforeOff
                        MobileFlowState.PREPARING -> delays.delayBeforePreparing
                        MobileFlowState.RUNNING -> delays.delayBeforeRunning
                        MobileFlowState.RUNNING_WITH_ISSUES -> delays.delayBeforeRunningWithIssues
                    }
                    Thread.sleep(delay.toMillis())
                    mainHandler.post { dispatchStateItem(item) }
                }
            }
        }
    }

    /**
     * Simulates a successful gate passage as three events. Like every scenario here, it returns at
     * once and the events arrive later.
     */
    override fun cleanPassage(delayConfig: DelayConfig) {
        customEvents(
            listOf(
                MobileFlowEvent.GATE_ACCESS_TRIGGERED,
                MobileFlowEvent.TICKET_VALID,
                MobileFlowEvent.GATE_ACCESS_COMPLETED
            ),
            delayConfig
        )
    }

    /**
     * Ends in RUNNING_WITH_ISSUES instead of RUNNING, which is its only difference from startup.
     */
    override fun offlineStartup(delayConfig: DelayConfig) {
        customStates(
            listOf(
                MobileFlowState.OFF,
                MobileFlowState.PREPARING,
                MobileFlowState.RUNNING_WITH_ISSUES
            ),
            delayConfig
        )
    }

    override fun ticketInvalid(delayConfig: DelayConfig) {
        customErrors(
            listOf(MobileFlowError.TICKET_INVALID),
            delayConfig
        )
    }

    override fun startup(delayConfig: DelayConfig) {
        customStates(
            listOf(
                MobileFlowState.OFF,
                MobileFlowState.PREPARING,
                MobileFlowState.RUNNING
            ),
            delayConfig
        )
    }

    /**
     * Goes through the mixed-item path because the states and events must share one ordered
     * timeline. The sequence ends back at OFF.
     */
    override fun fullLifecycleWithPassage(delayConfig: DelayConfig) {
        custom(
            listOf(
                UpdateItem.StateItem(MobileFlowState.OFF),
                UpdateItem.StateItem(MobileFlowState.PREPARING),
                UpdateItem.StateItem(MobileFlowState.RUNNING),
                UpdateItem.EventItem(MobileFlowEvent.GATE_ACCESS_TRIGGERED),
                UpdateItem.EventItem(MobileFlowEvent.TICKET_VALID),
                UpdateItem.EventItem(MobileFlowEvent.GATE_ACCESS_COMPLETED),
                UpdateItem.StateItem(MobileFlowState.OFF),
            ),
            delayConfig
        )
    }

    /**
     * Returns immediately, and the list is read later on the worker thread. Changes the caller
     * makes to a mutable list after this call can still show up in the playback.
     */
    override fun customEvents(
        events: List<MobileFlowEvent>,
        delayConfig: DelayConfig,
    ) {
        executor.execute { dispatchEvents(events, delayConfig) }
    }

    override fun customStates(
        states: List<MobileFlowState>,
        delayConfig: DelayConfig,
    ) {
        executor.execute { dispatchStates(states, delayConfig) }
    }

    override fun customErrors(
        errors: List<MobileFlowError>,
        delayConfig: DelayConfig,
    ) {
        executor.execute { dispatchErrors(errors, delayConfig) }
    }

    override fun custom(
        errorEventStateWrapperItems: List<UpdateItem>,
        delayConfig: DelayConfig,
    ) {
        executor.execute { dispatchItems(errorEventStateWrapperItems, delayConfig) }
    }
}
