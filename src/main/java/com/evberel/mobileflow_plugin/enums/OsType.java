package com.evberel.mobileflow_plugin.enums;

/**
 * Represents a type of operating system (iOS or Android).
 */
public enum OsType {
  /**
   * Selects which operating system's behaviour applies.
   */
  IOS,
  ANDROID
}
