package com.evberel.mobileflow_plugin.enums;

/**
 * Defines an error that is notified to the user.
 */
@SuppressWarnings("unused")
public enum MobileFlowError implements Loggable {

  /**
   * Location Permission is missing for this App. <br> It can be a problem with permission configuration.
   */
  LOCATION_PERMISSION_MISSING(LogLevel.WARNING, "LocationPermissionMissing"),

  /**
   * Location services are disabled in the device settings.
   */
  LOCATION_SERVICES_DISABLED(LogLevel.WARNING, "LocationServicesDisabled"),

  /**
   * Bluetooth is not active.
   */
  BLUETOOTH_NOT_ACTIVE(LogLevel.WARNING, "BluetoothNotActive"),

  /**
   * Bluetooth permission is missing for this App. <br> It can be a problem with permission configuration.
   */
  BLUETOOTH_PERMISSION_MISSING(LogLevel.WARNING, "BluetoothPermissionMissing"),

  /**
   * Battery optimization is active.
   */
  BATTERY_OPTIMIZATION_ACTIVE(LogLevel.WARNING, "BatteryOptimizationActive"),

  /**
   * The device is currently offline.
   */
  DEVICE_OFFLINE(LogLevel.WARNING, "DeviceOffline"),

  /**
   * The ticket is not valid for this company code.
   */
  TICKET_NOT_VALID_FOR_COMPANY(LogLevel.WARNING, "TicketNotValidForCompany"),

  /**
   * Too many ticket download requests were performed.
   */
  TICKET_DOWNLOAD_LIMIT_EXCEEDED(LogLevel.WARNING, "TicketDownloadLimitExceeded"),

  /**
   * The device does not support MobileFlow.
   */
  UNSUPPORTED_DEVICE(LogLevel.WARNING, "UnsupportedDevice"),

  /**
   * A MobileFlow-related problem could not be explicitly reported.
   */
  GENERAL_ERROR(LogLevel.ERROR, "GeneralError"),

  /**
   * The ticket was considered invalid during a ticket download.
   */
  TICKET_INVALID(LogLevel.WARNING, "TicketInvalid"),

  /**
   * The Ticket URL is invalid.
   */
  INVALID_TICKET_URL(LogLevel.WARNING, "InvalidTicketURL"),

  /**
   * The MobileFlow token is invalid.
   */
  INVALID_MOBILEFLOW_TOKEN(LogLevel.ERROR, "InvalidMobileFlowToken"),

  /**
   * The plugin version is not supported anymore.
   */
  PLUGIN_OUTDATED(LogLevel.WARNING, "PluginOutdated"),

  /**
   * The plugin is outdated and will no more be supported in the future.
   */
  PLUGIN_OUTDATED_SOON(LogLevel.WARNING, "PluginOutdatedSoon"),

  /**
   * An error occurred during ticket transmission.
   */
  TICKET_TRANSMISSION_ERROR(LogLevel.ERROR, "TicketTransmissionError"),

  /**
   * The passage process took too long.
   */
  PASSAGE_TIMEOUT(LogLevel.WARNING, "PassageTimedOut"),

  /**
   * An error occurred during parsing of the ticket.
   */
  TICKET_PARSING_ERROR(LogLevel.ERROR, "TicketParsingError"),

  /**
   * The device is unknown.
   */
  UNKNOWN_DEVICE(LogLevel.WARNING, "UnknownDevice"),

  /**
   * Bluetooth needs more power.
   */
  INSUFFICIENT_BATTERY(LogLevel.WARNING, "InsufficientBattery"),

  /**
   * RFID readers detected.
   */
  RFID_DETECTED(LogLevel.WARNING, "RFIDDetected"),

  /**
   * BLE is not available.
   */
  BLE_NOT_AVAILABLE(LogLevel.ERROR, "BleNotAvailable"),

  /**
   * Check error due to exceeding the maximal limit of entities in an area.
   */
  TICKET_CHECK_ERROR_AREA_FULL(LogLevel.WARNING, "TicketCheckErrorAreaFull"),

  /**
   * Check error due to the access rights for an entity at an area being incorrect.
   */
  TICKET_CHECK_ERROR_WRONG_LOCATION(LogLevel.WARNING, "TicketCheckErrorWrongLocation"),

  /**
   * Check error due to an incorrect time of access for an entity at an area.
   */
  TICKET_CHECK_ERROR_WRONG_TIME(LogLevel.WARNING, "TicketCheckErrorWrongTime"),

  /**
   * Check error due to a block in the access rights for an entity.
   */
  TICKET_CHECK_ERROR_BLOCKED(LogLevel.WARNING, "TicketCheckErrorBlocked"),

  /**
   * Check error due to double use of an entity.
   */
  TICKET_CHECK_ERROR_DOUBLE_USAGE(LogLevel.WARNING, "TicketCheckErrorDoubleUsage"),

  /**
   * Check error due to an expired entity.
   */
  TICKET_CHECK_ERROR_EXPIRED(LogLevel.WARNING, "TicketCheckErrorExpired"),

  /**
   * Check error due to an insufficient remaining value.
   */
  TICKET_CHECK_ERROR_TOO_LESS_REMAINING_VALUE(LogLevel.WARNING, "TicketCheckErrorTooLessRemainingValue"),

  /**
   * Check error due to an unknown entity.
   */
  TICKET_CHECK_ERROR_TICKET_UNKNOWN(LogLevel.WARNING, "TicketCheckErrorTicketUnknown"),

  /**
   * Check error due to an entity that is invalid here and now.
   */
  TICKET_CHECK_ERROR_TICKET_INVALID_HERE_NOW(LogLevel.WARNING, "TicketCheckErrorTicketInvalidHereNow");

  /**
   * Put in front of every name, so codes read like "MobileFlowError.GeneralError".
   */
  private static final String FORMATTED_STRING_PREFIX = "MobileFlowError.";

  private final LogLevel logLevel;

  private final String formattedString;

  /**
   * The level is fixed for each constant; ERROR is kept for general, token, transmission, parsing
   * and BLE availability failures.
   */
  MobileFlowError(LogLevel logLevel, String formattedString) {
    this.logLevel = logLevel;
    this.formattedString = formattedString;
  }

  @Override
  public String getFormattedString() {
    // The stored text is the part after the prefix; PASSAGE_TIMEOUT gives
    // "MobileFlowError.PassageTimedOut", so the text need not match the constant name.
    return FORMATTED_STRING_PREFIX + formattedString;
  }

  @Override
  public LogLevel getLogLevel() {
    return this.logLevel;
  }
}
