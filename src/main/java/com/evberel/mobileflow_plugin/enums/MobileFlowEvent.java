package com.evberel.mobileflow_plugin.enums;

/**
 * Events that might occur during MobileFlow runtime.
 */
public enum MobileFlowEvent {

  /**
   * Gate access was triggered.
   */
  GATE_ACCESS_TRIGGERED("GateAccessTriggered"),

  /**
   * A gate is in use by another device.
   */
  GATE_IN_USE("GateInUse"),

  /**
   * Gate access was completed successfully.
   */
  GATE_ACCESS_COMPLETED("GateAccessCompleted"),

  /**
   * A ticket was downloaded successfully and was considered valid by at least 1 gate.
   */
  TICKET_VALID("TicketValid");

  /**
   * Public and final, read directly because this enum has no getter and does not implement
   * Loggable.
   */
  public final String formattedString;

  /**
   * The texts match the InfoEvent constants of the same name, which keeps events and log entries
   * aligned.
   */
  MobileFlowEvent(String formattedString) {
    this.formattedString = formattedString;
  }
}
