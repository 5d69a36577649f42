package com.evberel.mobileflow_plugin.enums;

/**
 * Represents the gate type (FreeMotion or FlexGate AC)
 */
public enum GateType {
  /**
   * Used when the gate kind cannot be determined.
   */
  UNKNOWN,
  FREEMOTION,
  FLEXGATE
}
