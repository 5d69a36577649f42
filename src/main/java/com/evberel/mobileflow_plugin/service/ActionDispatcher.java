package com.evberel.mobileflow_plugin.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends action strings, either now or after a delay.
 */
public interface ActionDispatcher {

    /**
     * Dispatches given action string.
     * @param action Action to dispatch.
     */
    void dispatch(String action);

    /**
     * Dispatches given action string after given delay.
     * @param action Action to dispatch.
     * @param delayMs Delay in milliseconds.
     * @param afterDispatch Callback invoked after action is dispatched.
     */
    void dispatchDelayed(String action, long delayMs, Function0<Unit> afterDispatch);
}
