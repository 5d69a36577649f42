package com.evberel.mobileflow_plugin.enums;

/**
 * Defines the timeouts that may occur during MobileFlow's runtime.
 */
public enum TimeoutType {

  /**
   * Timeout for the ticket transmission to the gate.
   */
  TICKET_SEND_TIMEOUT(2500L),

  /**
   * Timeout for the no GATT signal of detected gate.
   */
  NO_GATT_TIMEOUT(1000L),

  /**
   * Timeout for the wifi being enabled.
   */
  WIFI_STATE_ENABLING_TIMEOUT(12500L),

  /**
   * Timeout for the wifi being disabled.
   */
  WIFI_STATE_DISABLING_TIMEOUT(7500L),

  /**
   * Timeout for the expired GATT beacon.
   */
  GATT_BEACON_EXPIRED(10000L),

  /**
   * Timeout for idle connection while gate is in use.
   */
  GATE_IN_USE_TIMEOUT(500L),

  /**
   * Timeout for successful passage of ticket.
   */
  PASSAGE_COMPLETED_TIMEOUT(2000L);

  /**
   * Milliseconds; TICKET_SEND_TIMEOUT 2500 is 2.5 seconds, and GATE_IN_USE_TIMEOUT 500 is the
   * shortest.
   */
  long msTimeout;

  TimeoutType(long msTimeout) {
    this.msTimeout = msTimeout;
  }

  /**
   * Final, so every constant returns the value it was declared with, in milliseconds.
   */
  public final long getMsTimeout() {
    return msTimeout;
  }
}
