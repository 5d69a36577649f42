/*
 * Shared contract of GattError, InfoEvent and MobileFlowError: a formatted name plus the level to
 * log it at.
 */
package com.evberel.mobileflow_plugin.enums;

public interface Loggable {
  String getFormattedString();

  LogLevel getLogLevel();

}
