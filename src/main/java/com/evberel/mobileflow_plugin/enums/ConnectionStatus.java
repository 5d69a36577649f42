package com.evberel.mobileflow_plugin.enums;

/**
 * Status of the Gate connection.
 */
public enum ConnectionStatus {

  /**
   * The Connection to the Gate was terminated by an error.
   */
  DISCONNECTED_WITH_ERROR,

  /**
   * The Connection to the Gate was terminated after ticket transmission.
   */
  DISCONNECTED_WITH_PASSAGE,

  /**
   * The Connection to the Gate was terminated without an error or a passage.
   */
  DISCONNECTED,

  /**
   * The Connection to the Gate could not be established.
   */
  FAILED_ON_CONNECTING,

  /**
   * The Gate Services could not be discovered.
   */
  FAILED_ON_DICSCOVERING,

  /**
   * The Connection to the Gate was terminated by an error, ticket transmission as well as passage were terminated
   * unexpectedly.
   */
  FAILED_WITH_ERROR,

  /**
   * Connection established, ready for Ticket preparation.
   */
  CONNECTED
}
