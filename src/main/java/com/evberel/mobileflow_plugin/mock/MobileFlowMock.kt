/*
 * registerListeners takes the three callbacks that receive updates, and every other method plays
 * one scenario to them, paced by its DelayConfig. Five scenarios are fixed by name, and four play
 * a sequence that the caller supplies.
 */
package com.evberel.mobileflow_plugin.mock

import com.evberel.mobileflow_plugin.callback.ErrorUpdateCallback
import com.evberel.mobileflow_plugin.callback.EventUpdateCallback
import com.evberel.mobileflow_plugin.callback.StateUpdateCallback
import com.evberel.mobileflow_plugin.enums.MobileFlowError
import com.evberel.mobileflow_plugin.enums.MobileFlowEvent
import com.evberel.mobileflow_plugin.enums.MobileFlowState
import mockflow.UpdateItem

/**
 * Plays scripted scenarios of states, events and errors to the integrator's listeners, without
 * Bluetooth or a gate.
 */
interface MobileFlowMock {
    /**
     * The parameters are in the order error, event, state, the reverse of MobileFlowPlugin.init,
     * which takes state, event, error.
     */
    fun registerListeners(
        errorCallback: ErrorUpdateCallback,
        eventCallback: EventUpdateCallback,
        stateChangeCallback: StateUpdateCallback,
    )

    fun cleanPassage(delayConfig: DelayConfig)

    fun offlineStartup(delayConfig: DelayConfig)

    fun ticketInvalid(delayConfig: DelayConfig)

    fun startup(delayConfig: DelayConfig)

    fun fullLifecycleWithPassage(delayConfig: DelayConfig)

    fun customEvents(events: List<MobileFlowEvent>, delayConfig: DelayConfig)

    fun customStates(states: List<MobileFlowState>, delayConfig: DelayConfig)

    fun customErrors(errors: List<MobileFlowError>, delayConfig: DelayConfig)

    fun custom(errorEventStateWrapperItems: List<UpdateItem>, delayConfig: DelayConfig)
}
