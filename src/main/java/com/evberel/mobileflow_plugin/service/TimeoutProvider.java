package com.evberel.mobileflow_plugin.service;

/**
 * Timeout is read and set in milliseconds.
 */
public interface TimeoutProvider {

    /*
     * Returns current timeout.
     */
    long getTimeoutMillis();

    /*
     * Sets current timeout.
     */
    void setTimeoutMillis(long ms);
}
