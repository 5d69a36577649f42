package com.evberel.mobileflow_plugin.enums;

/**
 * Errors related to communicating with the Gate.
 */
public enum GattError implements Loggable {

  /**
   * The BLE scanning could not be started.
   */
  BLE_DEVICE_SCAN_FAILED(LogLevel.ERROR, "BleDeviceScanFailed"),

  /**
   * The Ticket could not be transmitted to the Gate.
   */
  FAILED_TO_SEND_TICKET(LogLevel.WARNING, "FailedToSendTicket"),

  /**
   * The Gate has not answered within the given timeframe.
   */
  NO_RESPONSE_TIMEOUT(LogLevel.ERROR, "NoResponseTimeout"),

  /**
   * The Gate was not found in a defined timeframe.
   */
  GATE_NOT_REACHABLE(LogLevel.ERROR, "GateNotReachable"),

  /**
   * The Ticket prepared for the connected Gate could not be transmitted.
   */
  TICKET_TRANSMISSION_ERROR(LogLevel.ERROR, "TicketTransmissionError");

  /**
   * Put in front of every name, so codes read like "GATTError.GateNotReachable".
   */
  private static final String FORMATTED_STRING_PREFIX = "GATTError.";

  private final LogLevel logLevel;

  private final String formattedString;

  /**
   * Each constant sets its own level; only FAILED_TO_SEND_TICKET is a warning.
   */
  GattError(LogLevel logLevel, String formattedString) {
    this.logLevel = logLevel;
    this.formattedString = formattedString;
  }

  @Override
  public final String getFormattedString() {
    // The prefix keeps these names apart from MobileFlowError.TICKET_TRANSMISSION_ERROR, which
    // uses the same text.
    return FORMATTED_STRING_PREFIX + formattedString;
  }

  @Override
  public final LogLevel getLogLevel() {
    return this.logLevel;
  }
}
