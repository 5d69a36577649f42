package com.evberel.mobileflow_plugin.enums;

/**
 * Defines the events that may occur during MobileFlow's runtime.
 */
public enum InfoEvent implements Loggable {

  /**
   * Call of method startMobileFlow().
   */
  START_MOBILE_FLOW("StartMobileFlow"),

  /**
   * Start of Mobile Flow was successful.
   */
  START_MOBILE_FLOW_SUCCEEDED("StartMobileFlowSucceeded"),

  /**
   * Connection is ready for ticket transmission.
   */
  CONNECTION_READY_FOR_TICKET_TRANSMISSION("ConnectionReadyForTicketTransmission"),

  /**
   * Gate access was triggered.
   */
  GATE_ACCESS_TRIGGERED("GateAccessTriggered"),

  /**
   * A ticket was downloaded successfully and was considered valid by at least 1 gate.
   */
  TICKET_VALID("TicketValid"),

  /**
   * Gate access was completed successfully.
   */
  GATE_ACCESS_COMPLETED("GateAccessCompleted"),

  /**
   * The requested gate is currently in use by another device.
   */
  GATE_IN_USE("GateInUse"),

  /**
   * Call of method stopMobileFlow().
   */
  STOP_MOBILE_FLOW("StopMobileFlow");

  private final String formattedString;

  /**
   * Unlike the error enums these names carry no prefix.
   */
  InfoEvent(String formattedString) {
    this.formattedString = formattedString;
  }

  @Override
  public final String getFormattedString() {
    return formattedString;
  }

  @Override
  public final LogLevel getLogLevel() {
    // GATE_IN_USE is the only event logged as a warning; all others are info.
    if (this == InfoEvent.GATE_IN_USE) {
      return LogLevel.WARNING;
    }
    else {
      return LogLevel.INFO;
    }
  }
}
